/*
 * Confirm handler on the single-driver screen: sets the order's take type to "01" and clears
 * commonEnabled so SingleDriverUiRunnable shows no no-response dialog. It then requests dispatch
 * and dismisses.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class SingleDriverConfirmListener2 implements DialogInterface.OnClickListener {
    final SingleDriverInActivity activity;
    SingleDriverConfirmListener2(SingleDriverInActivity singleDriverInActivity) {
        activity = singleDriverInActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.order.setTakeType("01");
        activity.commonEnabled = false;
        activity.requestDispatch();
        dialog.dismiss();
    }
}
