package com.galdarix.rrs.mecv.client.home;

import unnamed.DialogItemListener;
import unnamed.ItemInterface;
import unnamed.MessageDialog;

/**
 * Forwards the stored message to the activity only for the item whose label matches exactly.
 */
class ConfirmClickListener implements DialogItemListener {
    final HomePagerActivity activity;
    final String message;

    ConfirmClickListener(HomePagerActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onDialogClick(MessageDialog dialog, ItemInterface item) {
        // Any other item does nothing here.
        if (item.getLabel().equals("确定")) {
            activity.onConfirmed(message);
        }
    }
}
