/*
 * Dialog button listener that dismisses the dialog and opens the enterprise certificate screen
 * from the nearby driver activity.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;
import android.content.Intent;

class NearbyDriverCertificateDialogListener implements DialogInterface.OnClickListener {
    
    final NearbyDriverActivity activity;
    
    NearbyDriverCertificateDialogListener(NearbyDriverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Started without asking for a result, and the nearby driver screen is not finished, so it
        // stays on the back stack.
        this.activity.startActivity(new Intent(this.activity,
                EnterpriseCertificateActivity.class));
    }
}
