/*
 * Dialog button callback that only closes the dialog and leaves HomeAppsActivity open, unlike
 * ExitDialogListener, which also finishes it.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final HomeAppsActivity activity;

    CancelDialogListener(HomeAppsActivity homeAppsActivity) {
        activity = homeAppsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
