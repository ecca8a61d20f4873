/*
 * MaterialDialog button callback that dismisses the dialog whichever action was pressed; it
 * touches nothing but the dialog, although it holds a HomeAppInfoActivity.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

class DialogButtonDismissListener implements MaterialDialog.SingleButtonCallback {
    final HomeAppInfoActivity activity;

    DialogButtonDismissListener(HomeAppInfoActivity homeAppInfoActivity) {
        activity = homeAppInfoActivity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction polarity) {
        dialog.dismiss();
    }
}
