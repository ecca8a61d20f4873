/*
 * Confirm button that sets the order's take type to "04", turns off commonEnabled and sends the
 * dispatch request, then closes the dialog.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class SingleDriverConfirmListener implements DialogInterface.OnClickListener {
	final SingleDriverInActivity activity;

	SingleDriverConfirmListener(SingleDriverInActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.order.setTakeType("04");
		activity.commonEnabled = false;
		activity.requestDispatch();
		dialog.dismiss();
	}
}
