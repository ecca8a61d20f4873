/*
 * A dialog button listener that dismisses the dialog and does nothing else, whichever button was
 * pressed.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final CommonDriverDetail activity;

    DismissDialogListener(CommonDriverDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
