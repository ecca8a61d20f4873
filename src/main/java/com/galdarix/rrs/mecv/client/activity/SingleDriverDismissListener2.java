/*
 * Dialog button handler on the single-driver screen that only dismisses the clicked dialog,
 * changing neither the order nor any activity state.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class SingleDriverDismissListener2 implements DialogInterface.OnClickListener {
    final SingleDriverInActivity activity;
    SingleDriverDismissListener2(SingleDriverInActivity singleDriverInActivity) {
        activity = singleDriverInActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
