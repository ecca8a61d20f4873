/*
 * Negative-button handler of the network error dialog. It only dismisses the dialog, so the failed
 * request is not retried.
 */
package com.galdarix.rrs.framework.ui;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final NetworkErrorDialog parent;

    CancelClickListener(NetworkErrorDialog parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
