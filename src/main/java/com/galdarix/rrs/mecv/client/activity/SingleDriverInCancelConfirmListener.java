/*
 * Confirm listener for order cancellation. It relabels the dialog's confirm button and makes it
 * unclickable, dismisses the dialog, and asks the activity to cancel using its pay type.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

import com.galdarix.rrs.framework.widget.IosDialog;

class SingleDriverInCancelConfirmListener implements DialogInterface.OnClickListener {
    
    final SingleDriverInCancelClickListener parent;
    final IosDialog.Builder dialog;
    
    SingleDriverInCancelConfirmListener(SingleDriverInCancelClickListener parent,
            IosDialog.Builder dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The button is reached through the builder, not through the DialogInterface, because the
        // builder holds the button.
        this.dialog.getConfirmButton().setText("正在取消");
        this.dialog.getConfirmButton().setClickable(false);
        dialogInterface.dismiss();
        this.parent.activity.requestCancel(this.parent.activity.payType);
    }
}
