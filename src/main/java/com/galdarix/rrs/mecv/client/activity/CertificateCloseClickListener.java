/*
 * Closes the photo dialog on the certificate screen when its close view is clicked.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

class CertificateCloseClickListener implements View.OnClickListener {
    final CertificateViewActivity activity;
    CertificateCloseClickListener(CertificateViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // photoDialog must already be created when the click arrives.
        this.activity.photoDialog.dismiss();
    }
}
