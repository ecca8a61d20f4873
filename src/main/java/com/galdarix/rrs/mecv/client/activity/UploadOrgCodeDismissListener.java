/*
 * Closes the dialog on the organization code upload screen without finishing the activity,
 * whichever button index arrives.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class UploadOrgCodeDismissListener implements DialogInterface.OnClickListener
{
	final UploadOrgCodeActivity activity;

	UploadOrgCodeDismissListener(UploadOrgCodeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
