/*
 * Dialog listener for confirming logout. It blanks the stored user, company and type in the
 * account, persists them, dismisses the dialog and closes the more screen.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

import com.galdarix.rrs.mecv.client.account.UserAccount;

class MoreLogoutDialogListener implements DialogInterface.OnClickListener {
    
    final MoreActivity activity;
    
    MoreLogoutDialogListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The fields are set to empty strings, not null, and saved before the screen finishes.
        UserAccount.getInstance()
                .setUserId("")
                .setCompanyId("")
                .setUserType("")
                .persist();
        dialog.dismiss();
        this.activity.finish();
    }
}
