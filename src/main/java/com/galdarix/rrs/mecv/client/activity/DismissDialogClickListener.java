/*
 * Closes the dialog it is attached to, for whichever dialog button is pressed.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
    final MyCommonCallDriverListener owner;
    DismissDialogClickListener(MyCommonCallDriverListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so each button that uses this listener just closes the
        // dialog.
        dialog.dismiss();
    }
}
