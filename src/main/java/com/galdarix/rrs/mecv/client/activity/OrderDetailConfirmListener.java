package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class OrderDetailConfirmListener implements DialogInterface.OnClickListener {
	final OrderDetailActivity activity;

	OrderDetailConfirmListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Same as the cancel listener, but Attr32 is passed to the follow-up confirm dialog.
		activity.dialPhone(activity.orderDetail.getAttr32());
		dialog.dismiss();
	}
}
