/*
 * Confirm handler for the call dialog: it places the call to the parent's receiver mobile through
 * the adapter's startCall, then closes the dialog.
 */
package com.galdarix.rrs.mecv.client.order;

import android.content.DialogInterface;

class CallConfirmListener implements DialogInterface.OnClickListener {
    final CallClickListener parent;

    CallConfirmListener(CallClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.adapter.startCall(parent.item.getReceiveMobile());
        dialog.dismiss();
    }
}
