/*
 * Dismiss button handler on the single-driver screen that only closes its dialog, whatever button
 * index it receives.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class SingleDriverDismissListener implements DialogInterface.OnClickListener {
	final SingleDriverInActivity activity;

	SingleDriverDismissListener(SingleDriverInActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
