/*
 * Receiver for two location broadcasts: a fetch reloads nearby data at the broadcast coordinates,
 * while a GPS success also refreshes the title, region and home data and may offer a city change.
 */
package com.galdarix.rrs.mecv.client.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galdarix.rrs.mecv.client.account.UserAccount;

import unnamed.CityInfo;

class LocationBroadcastReceiver extends BroadcastReceiver {
    final HomePagerActivity activity;

    LocationBroadcastReceiver(HomePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.galdarix.rrs.location.fetch".equals(action)) {
            CityInfo info = (CityInfo) intent.getSerializableExtra("gps_city_info");
            // Both actions ignore a broadcast that has no gps_city_info extra.
            if (info != null) {
                activity.loadNearby(UserAccount.getInstance().getCityCode(), info.getLng() + "", info.getLat() + "");
            }
        } else if ("com.galdarix.rrs.broadcast.gps.success".equals(action)) {
            Log.e(">>>>>>>>>>>>>>>", "定位成功");
            CityInfo info = (CityInfo) intent.getSerializableExtra("gps_city_info");
            if (info != null) {
                // The title is set only while it still reads the placeholder, so a city already
                // shown is not overwritten.
                if ("定位中".equals(activity.titleCity.getText())) {
                    activity.showTitle(info.getCity(), info.getAdName());
                }
                // These loads use the account's stored city code and adCode, not the broadcast's.
                activity.loadRegionInfo(UserAccount.getInstance().getCityCode(),
                        UserAccount.getInstance().getGpsInfo().getAdCode());
                activity.loadNearby(UserAccount.getInstance().getCityCode(), info.getLng() + "", info.getLat() + "");
                activity.loadHomeData();
                // When the stored adCode differs from the new fix, showCityChangeDialog receives
                // the new info.
                if (!UserAccount.getInstance().getGpsInfo().getAdCode().equals(info.getAdCode())) {
                    activity.showCityChangeDialog(info);
                }
            }
        }
    }
}
