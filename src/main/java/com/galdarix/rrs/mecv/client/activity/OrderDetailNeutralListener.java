package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler whose only effect is to dismiss the dialog.
 */
class OrderDetailNeutralListener implements DialogInterface.OnClickListener {
	final OrderDetailActivity activity;

	OrderDetailNeutralListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
