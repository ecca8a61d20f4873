/*
 * Long-press handler for the receive-address list. It asks in a dialog whether to delete the
 * pressed address. The delete button gets a listener carrying the row position, and the cancel
 * button only closes the dialog.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.AdapterView;

import com.galdarix.rrs.framework.widget.IosDialog;

class GoDeliverAddressLongClickListener implements AdapterView.OnItemLongClickListener {
	final GoDeliverGoodsOneActivity activity;

	GoDeliverAddressLongClickListener(GoDeliverGoodsOneActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// With one address or none nothing happens, so the last address can't be deleted this way.
		if (activity.receiveAddressList.size() > 1) {
			// 如果地址数大于1，点击是删除
			IosDialog.Builder builder = new IosDialog.Builder(activity);
			builder.setMessage("删除地址？").setPositiveButton("删除", new DeleteAddressDialogListener(this, position)).setNegativeButton("取消", new
					GoDeliverDeleteCancelListener(this));
			builder.create().show();
		}
		// Returning true consumes the long press in every case, even when no dialog is shown.
		return true;
	}
}
