/*
 * Receives the track history for the map screen, stores it on the activity and draws it.
 */
package com.galdarix.rrs.mecv.client.activity;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.HistoryGroup;
import unnamed.Request2;
import unnamed.ServiceException;

class MapControlDataCallback implements CallResult.ResultListener {
    final MapControlActivity activity;

    MapControlDataCallback(MapControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long amount, long current, boolean indeterminate) {}

    @Override
    public void onError(ServiceException exception) {}

    @Override
    public void onValue(Object value) {
        // A value of another type throws ClassCastException here. A null value is stored as null
        // and drawTrack is skipped.
        activity.trackData = (HistoryGroup) value;
        if (activity.trackData != null) {
            activity.drawTrack();
        }
    }

    @Override
    public void onData(Counter counter, Request2 request) {}

    @Override
    public void onComplete() {}
}
