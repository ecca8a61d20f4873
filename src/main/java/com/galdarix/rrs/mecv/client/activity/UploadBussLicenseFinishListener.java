/*
 * Closes the dialog and then finishes the business license upload activity, so this button leaves
 * the screen.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class UploadBussLicenseFinishListener implements DialogInterface.OnClickListener
{
	final UploadBussLicenseActivity activity;

	UploadBussLicenseFinishListener(UploadBussLicenseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		// The dialog is dismissed before finish, so it is not left attached to a finishing
		// activity.
		this.activity.finish();
	}
}
