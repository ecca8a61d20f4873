/*
 * Fills the city-selection screen from a loaded CityGroups result: onValue replaces the activity's
 * city and hot-city lists, labels the located city and refreshes both adapters. The other
 * callbacks are empty, so a failed load leaves the screen as it was.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import com.galdarix.rrs.mecv.client.account.UserAccount;

import unnamed.CallResult;
import unnamed.CityGroups;
import unnamed.CityRegion;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class CitySelectLoadCallback implements CallResult.ResultListener {
    final CitySelectActivity activity;
    CitySelectLoadCallback(CitySelectActivity citySelectActivity) {
        activity = citySelectActivity;
    }

    public void onComplete() {
    }

    public void onData(Counter counter, Request2 request) {
    }

    public void onError(ServiceException exception) {
    }

    public void onValue(final Object result) {
        // The result must be a CityGroups; any other type throws ClassCastException here.
        CityGroups cityGroups = (CityGroups) result;

        // Clearing before addAll makes each load replace the lists rather than append, so repeated
        // loads do not duplicate entries.
        activity.cityList.clear();
        activity.hotCityList.clear();
        activity.cityList.addAll(cityGroups.getList());
        activity.hotCityList.addAll(cityGroups.getHotList());

        activity.citySelectWarnText.setVisibility(View.GONE);
        // An empty located city shows a locating placeholder; otherwise the city and district are
        // labelled as not opened until the loop below finds the city code in the loaded list.
        if (UserAccount.getInstance().getActualCity().isEmpty()) {
            activity.citySelectEidtText.setText("定位中");
        } else {
            activity.citySelectEidtText.setText(UserAccount.getInstance().getActualCity() + "·" +
                    UserAccount.getInstance().getGpsInfo().getAdName() + "(未开通)");
        }
        // The located city counts as opened when it is in the loaded list
        for (CityRegion cityRegion : activity.cityList) {
            // A matching code drops the not-opened mark and records the located city as
            // selectedCity, built from the account's name and code rather than from the list
            // entry.
            if (cityRegion.getCityCode().equals(UserAccount.getInstance().getActualCityCode())) {
                activity.citySelectEidtText.setText(UserAccount.getInstance().getActualCity() + "·" + UserAccount.getInstance().getGpsInfo().getAdName());
                activity.selectedCity = new CityRegion();
                activity.selectedCity.setCityName(UserAccount.getInstance().getActualCity());
                activity.selectedCity.setCityCode(UserAccount.getInstance().getActualCityCode());
            }
        }

        // The warning hidden above is shown again only when exactly one city was loaded.
        if (activity.cityList.size() == 1) activity.citySelectWarnText.setVisibility(View.VISIBLE);

        activity.adapter.setCities(activity.cityList);
        activity.adapter.notifyDataSetInvalidated();
        activity.adapter.notifyDataSetChanged();

        activity.hotCityAdapter.notifyDataSetChanged();
    }

    public void onProgress(long current, long total, boolean done) {
    }
}
