package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class OrderDetailCancelConfirmListener implements DialogInterface.OnClickListener {
	final OrderDetailActivity activity;

	OrderDetailCancelConfirmListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The follow-up confirm dialog is opened with driverTel before this one closes.
		activity.dialPhone(activity.orderDetail.getDriverTel());
		dialog.dismiss();
	}
}
