/*
 * Dialog button listener for the nearby driver screen. Its only action is to dismiss the dialog
 * that was clicked.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class NearbyDriverCloseDialogListener implements DialogInterface.OnClickListener {
    
    final NearbyDriverActivity activity;
    
    NearbyDriverCloseDialogListener(NearbyDriverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
