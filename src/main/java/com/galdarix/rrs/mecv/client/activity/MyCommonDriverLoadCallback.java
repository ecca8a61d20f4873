/*
 * Loads drivers into the drivers screen: onValue keeps the ProductResponse on the activity,
 * appends its drivers to the activity's drivers list and switches between the list and the
 * no-content view. Errors and the other callbacks are ignored.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import java.util.Iterator;

import unnamed.CallResult;
import unnamed.CarRecord;
import unnamed.Counter;
import unnamed.ProductResponse;
import unnamed.Request2;
import unnamed.ServiceException;

class MyCommonDriverLoadCallback implements CallResult.ResultListener {
    final MyCommonDirverActivity activity;

    MyCommonDriverLoadCallback(MyCommonDirverActivity myCommonDirverActivity) {
        activity = myCommonDirverActivity;
    }

    public void onComplete() {
    }

    public void onData(Counter counter, Request2 request) {
    }

    public void onError(ServiceException exception) {
    }

    /**
     * A null response, or an empty driver list with no drivers loaded yet, shows the no-content view and hides the list.
     */
    public void onValue(Object result) {
        // The response is stored before the null check, so a null result also clears the response
        // the activity held.
        activity.driverResponse = ((ProductResponse) result);
        if (activity.driverResponse == null) {
            activity.DriverNoContent.setVisibility(View.VISIBLE);
            activity.commonListDrivers.setVisibility(View.GONE);
        } else {
            // Drivers loaded earlier keep the list visible even when this response is empty; with
            // 0 new drivers and 5 already held, nothing is appended but the list stays shown and
            // the adapter is rebuilt.
            if (activity.driverResponse.getDrivers().size() == 0 && activity.drivers.size() == 0) {
                activity.DriverNoContent.setVisibility(View.VISIBLE);
                activity.commonListDrivers.setVisibility(View.GONE);
            } else {
                // Entries are appended, not replaced, so drivers from repeated responses
                // accumulate.
                Iterator iterator = activity.driverResponse.getDrivers().iterator();
                while (iterator.hasNext()) {
                    CarRecord driver = (CarRecord) iterator.next();
                    activity.drivers.add(driver);
                }
                activity.commonListDrivers.setVisibility(View.VISIBLE);
                activity.DriverNoContent.setVisibility(View.GONE);
                // The adapter is set up only after the appends, so it covers every driver held.
                activity.setupAdapter();
            }
        }
    }

    public void onProgress(long current, long total, boolean done) {
    }
}
