package com.galdarix.rrs.mecv.client.homeAppliances;

import unnamed.ChoiceDialog;
import unnamed.Polarity;

class DialogButtonDismissListener implements ChoiceDialog.DialogButtonListener {
    final HomeAppInfoActivity activity;

    DialogButtonDismissListener(HomeAppInfoActivity homeAppInfoActivity) {
        activity = homeAppInfoActivity;
    }

    /**
     * Closes the dialog whichever button was pressed.
     */
    @Override
    public void onClick(ChoiceDialog dialog, Polarity polarity) {
        dialog.dismiss();
    }
}
