/*
 * Result listener for the driver count: onValue parses a JSON string, writes the count into
 * homeTSNum, then runs a CountdownTimer that counts the same view up to it.
 */
package com.galdarix.rrs.mecv.client.home;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class DriverNumberCallback implements CallResult.ResultListener {
    final HomePagerActivity activity;

    DriverNumberCallback(HomePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long progress, long total, boolean done) {

    }

    @Override
    public void onValue(Object data) {
        String stringData = (String) data;
        try {
            JSONObject jsonObject = new JSONObject(stringData);
            // A missing or non-numeric driverNumber yields 0.
            int driverNumber = jsonObject.optInt("driverNumber", 0);
            // 数字跳动
            CountdownTimer timer = new CountdownTimer();
            activity.homeTSNum.setText(driverNumber + "");
            // The text first shows the final count, then the timer restarts from 1. For 0 the
            // first tick cancels, and "0" stays.
            timer.start(activity.homeTSNum, driverNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ServiceException error) {

    }

    @Override
    public void onData(Counter counter, Request2 request) {

    }

    @Override
    public void onComplete() {

    }
}
