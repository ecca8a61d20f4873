package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class OrderDetailCancelConfirmListener implements DialogInterface.OnClickListener {
	final OrderDetailActivity activity;

	OrderDetailCancelConfirmListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The follow-up confirm dialog is opened with Attr29 before this one closes.
		activity.dialPhone(activity.orderDetail.getAttr29());
		dialog.dismiss();
	}
}
