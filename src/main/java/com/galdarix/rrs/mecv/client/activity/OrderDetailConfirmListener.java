package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class OrderDetailConfirmListener implements DialogInterface.OnClickListener {
	final OrderDetailActivity activity;

	OrderDetailConfirmListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Same as the cancel listener, but deliveryMobile is passed to the follow-up confirm dialog.
		activity.dialPhone(activity.orderDetail.getDeliveryMobile());
		dialog.dismiss();
	}
}
