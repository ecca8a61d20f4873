/*
 * Cancel button of the delete-address dialog: it closes the dialog and leaves the address list
 * unchanged. It holds the long-click listener that created it.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class GoDeliverDeleteCancelListener implements DialogInterface.OnClickListener {

	final GoDeliverAddressLongClickListener adapterListener;

	GoDeliverDeleteCancelListener(GoDeliverAddressLongClickListener adapterListener) {
		this.adapterListener = adapterListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		// 取消
		dialog.dismiss();
	}
}
