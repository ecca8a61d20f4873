/*
 * Receives the driver list for the main map and stores it on the activity. It may fit the camera
 * to the drivers, then draws the markers.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.util.Log;

import com.galdarix.rrs.mecv.client.account.UserAccount;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.ItemList;
import unnamed.Request2;
import unnamed.ServiceException;

class DriverListCallback implements CallResult.ResultListener {
    final MainActivity activity;

    DriverListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long amount, long current, boolean indeterminate) {}

    @Override
    public void onError(ServiceException exception) {}

    @Override
    public void onValue(Object value) {
        // The value must be an ItemList; a null value passes the cast but fails at the size lookup
        // in the log line.
        activity.driverList = (ItemList) value;
        Log.e("driverList-------", activity.driverList.getItems().size() + "");
        // Only fit the camera to the drivers when the chosen district is the located one
        if (UserAccount.getInstance().getGpsInfo().getAdCode().equals(UserAccount.getInstance().getRegion())) {
            activity.moveCameraToBounds();
        }
        // Markers are drawn whether or not the camera moved, and always after driverList has been
        // replaced.
        activity.showMarkers();
    }

    @Override
    public void onData(Counter counter, Request2 request) {}

    @Override
    public void onComplete() {}
}
