/*
 * Action sheet listener that forwards its stored message to activity.onConfirmed when the tapped
 * item is named "确定".
 */
package com.galdarix.rrs.mecv.client.home;

import unnamed.ActionSheet;
import unnamed.ActionSheetListener;
import unnamed.ItemInterface;

class ConfirmClickListener implements ActionSheetListener {
    final HomePagerActivity activity;
    final String message;

    ConfirmClickListener(HomePagerActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onItemClick(ActionSheet dialog, ItemInterface item) {
        // The name must match exactly, and any other item does nothing in this listener.
        if (item.getName().equals("确定")) {
            activity.onConfirmed(message);
        }
    }
}
