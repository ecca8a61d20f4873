/*
 * Handles a dialog button by dismissing only the clicked dialog; the held activity stays open.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class MoreDismissListener implements DialogInterface.OnClickListener {
    final MoreActivity activity;

    MoreDismissListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
