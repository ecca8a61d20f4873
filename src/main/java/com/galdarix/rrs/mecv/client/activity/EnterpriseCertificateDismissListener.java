/*
 * Dismiss listener for a certificate screen dialog; onDismiss is empty, so closing the dialog does
 * nothing further.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class EnterpriseCertificateDismissListener implements DialogInterface.OnDismissListener
{
	final EnterpriseCertificateActivity activity;

	EnterpriseCertificateDismissListener(EnterpriseCertificateActivity activity)
	{
		this.activity = activity;
	}

	public void onDismiss(DialogInterface dialog)
	{
	}
}
