/*
 * Handles a dialog button by leaving the certificate screen: it dismisses the dialog first, then
 * finishes the activity.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class EnterpriseCertificateExitListener implements DialogInterface.OnClickListener {
    final EnterpriseCertificateActivity activity;

    EnterpriseCertificateExitListener(EnterpriseCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
