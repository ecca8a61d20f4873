/*
 * Dialog button listener for the single driver screen whose only action is to dismiss the clicked
 * dialog.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class SingleDriverInCloseDialogListener implements DialogInterface.OnClickListener {
    
    final SingleDriverInActivity activity;
    
    SingleDriverInCloseDialogListener(SingleDriverInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
