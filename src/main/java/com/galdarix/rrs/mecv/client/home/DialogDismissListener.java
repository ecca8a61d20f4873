/*
 * Dialog button handler that closes its dialog on click and does nothing more, leaving all
 * activity state as it was.
 */
package com.galdarix.rrs.mecv.client.home;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final HomePagerActivity activity;

    DialogDismissListener(HomePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
