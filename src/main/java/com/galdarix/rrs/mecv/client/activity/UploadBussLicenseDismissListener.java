/*
 * Dialog button handler on the business license upload screen that closes the dialog and leaves
 * the activity open, unlike UploadBussLicenseFinishListener.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class UploadBussLicenseDismissListener implements DialogInterface.OnClickListener
{
	final UploadBussLicenseActivity activity;

	UploadBussLicenseDismissListener(UploadBussLicenseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
