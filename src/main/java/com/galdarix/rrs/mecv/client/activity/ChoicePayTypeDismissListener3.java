/*
 * Dialog button handler on the pay-type screen that only closes its dialog, whatever button index
 * it receives.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class ChoicePayTypeDismissListener3 implements DialogInterface.OnClickListener {
	final ChoicePayTypeActivity activity;

	ChoicePayTypeDismissListener3(ChoicePayTypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
