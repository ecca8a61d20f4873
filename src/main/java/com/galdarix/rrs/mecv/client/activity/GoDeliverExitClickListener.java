/*
 * Handles a dialog button by leaving the delivery form: it dismisses the dialog first, then
 * finishes the activity.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class GoDeliverExitClickListener implements DialogInterface.OnClickListener {
    final GoDeliverGoodsOneActivity activity;

    GoDeliverExitClickListener(GoDeliverGoodsOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
