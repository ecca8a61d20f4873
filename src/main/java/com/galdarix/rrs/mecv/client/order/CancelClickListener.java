/*
 * Cancel handler for the call confirmation dialog: pressing it closes the dialog and starts no
 * call.
 */
package com.galdarix.rrs.mecv.client.order;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final CallClickListener parent;

    CancelClickListener(CallClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
