/*
 * Listens for a dialog on the certificate screen being dismissed, and does nothing when it is.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class CertificateDismissListener implements DialogInterface.OnDismissListener {
    final CertificateViewActivity activity;

    CertificateDismissListener(CertificateViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
