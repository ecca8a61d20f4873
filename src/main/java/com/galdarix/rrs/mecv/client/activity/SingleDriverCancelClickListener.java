/*
 * Confirms a cancel: it sets the builder's confirm button to show that cancelling is under way and
 * makes it unclickable. It then closes the dialog and asks the activity to cancel with its pay
 * type.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

import com.galdarix.rrs.framework.widget.IosDialog;

class SingleDriverCancelClickListener implements DialogInterface.OnClickListener {
    final SingleDriverInActivity activity;
    final IosDialog.Builder dialog;

    SingleDriverCancelClickListener(SingleDriverInActivity activity, IosDialog.Builder dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogs, int which) {
        dialog.getConfirmButton().setText("正在取消");
        dialog.getConfirmButton().setClickable(false);
        dialogs.dismiss();
        // payType is read when the button is clicked, not when the listener was built.
        activity.cancelOrder(activity.payType);
    }
}
