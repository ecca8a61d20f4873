/*
 * Handles a dialog button by dismissing only the clicked dialog, so the certificate screen stays
 * open, unlike the exit listener, which also finishes it.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class EnterpriseCertificateDismissListener2 implements DialogInterface.OnClickListener {
    final EnterpriseCertificateActivity activity;

    EnterpriseCertificateDismissListener2(EnterpriseCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
