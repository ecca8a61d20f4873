/*
 * Dialog button callback that closes the dialog and then finishes HomeAppsActivity, leaving the
 * screen.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final HomeAppsActivity activity;

    ExitDialogListener(HomeAppsActivity homeAppsActivity) {
        activity = homeAppsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The dialog is dismissed first, so it is no longer showing when its activity finishes.
        activity.finish();
    }
}
