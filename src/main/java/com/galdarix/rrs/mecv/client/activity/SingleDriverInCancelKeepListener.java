/*
 * Listener for the cancel dialog's keep order button. It dismisses the dialog and sends no cancel
 * request.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class SingleDriverInCancelKeepListener implements DialogInterface.OnClickListener {
    
    final SingleDriverInCancelClickListener parent;
    
    SingleDriverInCancelKeepListener(SingleDriverInCancelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
