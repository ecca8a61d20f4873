/*
 * Dialog button handler that closes its dialog and then opens EnterpriseCertificateActivity from
 * the home activity with an explicit intent.
 */
package com.galdarix.rrs.mecv.client.home;

import android.content.DialogInterface;
import android.content.Intent;

import com.galdarix.rrs.mecv.client.activity.EnterpriseCertificateActivity;

class EnterpriseCertClickListener implements DialogInterface.OnClickListener {
    final HomePagerActivity activity;

    EnterpriseCertClickListener(HomePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismiss comes first, so the dialog is gone before the new screen starts.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, EnterpriseCertificateActivity.class));
    }
}
