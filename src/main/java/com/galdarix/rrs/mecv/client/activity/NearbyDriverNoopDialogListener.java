/*
 * Dialog button listener for the nearby driver screen that only dismisses the dialog that was
 * clicked.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class NearbyDriverNoopDialogListener implements DialogInterface.OnClickListener {
    
    final NearbyDriverActivity activity;
    
    NearbyDriverNoopDialogListener(NearbyDriverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
