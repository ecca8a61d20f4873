/*
 * Dialog button handler that adopts the given CityInfo: it stores it in the account and its GPS
 * info, refreshes the title and the region, nearby and home data, then closes the dialog.
 */
package com.galdarix.rrs.mecv.client.home;

import android.content.DialogInterface;

import com.galdarix.rrs.mecv.client.account.UserAccount;

import unnamed.CityInfo;

class SaveAddressClickListener implements DialogInterface.OnClickListener {
    final HomePagerActivity activity;
    final CityInfo info;

    SaveAddressClickListener(HomePagerActivity activity, CityInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Storage is written before the reloads, so the stored values already match info.
        // Coordinates go only to the account, and the GPS info gets the area fields.
        UserAccount.getInstance().setLat(info.getLat()).setLng(info.getLng())
                .setCity(info.getCity()).setCityCode(info.getCityCode()).persist();
        UserAccount.getInstance().saveGpsInfo(UserAccount.getInstance().getGpsInfo()
                .setAdCode(info.getAdCode()).setAdName(info.getAdName())
                .setCity(info.getCity()).setCityCode(info.getCityCode()));
        activity.showTitle(info.getCity(), info.getAdName());
        activity.loadRegionInfo(info.getCityCode(), info.getAdCode());
        activity.loadNearby(info.getCityCode(), info.getLng() + "", info.getLat() + "");
        activity.loadHomeData();
        dialog.dismiss();
        activity.cityDialogShown = false;
    }
}
