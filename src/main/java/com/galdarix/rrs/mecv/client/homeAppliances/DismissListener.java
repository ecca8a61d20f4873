/*
 * Dialog callback tied to a DeleteItemLongClickListener that only closes the dialog and leaves the
 * item list as it was; removal happens in RemoveItemListener.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final DeleteItemLongClickListener owner;

    DismissListener(DeleteItemLongClickListener owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
