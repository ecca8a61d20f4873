/*
 * Dialog listener that sets the order's take type to "01" and then requests dispatch, so the
 * request goes out after the take type has changed.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class SingleDriverInReleaseDialogListener implements DialogInterface.OnClickListener {
    
    final SingleDriverInActivity activity;
    
    SingleDriverInReleaseDialogListener(SingleDriverInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.order.setTakeType("01");
        this.activity.requestDispatch();
        dialog.dismiss();
    }
}
