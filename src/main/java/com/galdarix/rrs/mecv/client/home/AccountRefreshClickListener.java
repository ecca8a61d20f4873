/*
 * Dialog button handler that reloads nearby data for the account's saved city and coordinates,
 * then dismisses the dialog and clears the activity's cityDialogShown flag.
 */
package com.galdarix.rrs.mecv.client.home;

import android.content.DialogInterface;

import com.galdarix.rrs.mecv.client.account.UserAccount;

class AccountRefreshClickListener implements DialogInterface.OnClickListener {
    final HomePagerActivity activity;

    AccountRefreshClickListener(HomePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The coordinates are turned into strings by appending an empty string.
        activity.loadNearby(UserAccount.getInstance().getCityCode(), UserAccount.getInstance().getLng() + "", UserAccount.getInstance().getLat() + "");
        dialog.dismiss();
        activity.cityDialogShown = false;
    }
}
