/*
 * Dialog button listener for the single driver screen that just dismisses the dialog that was
 * clicked.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class SingleDriverInDismissDialogListener implements DialogInterface.OnClickListener {
    
    final SingleDriverInActivity activity;
    
    SingleDriverInDismissDialogListener(SingleDriverInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
