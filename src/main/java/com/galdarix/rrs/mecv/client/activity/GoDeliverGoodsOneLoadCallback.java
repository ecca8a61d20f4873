/*
 * Result listener for the first delivery step's distance lookup. A value is stored on the activity
 * as its distance info and the distance text is refreshed. An error resets the summary.
 */
package com.galdarix.rrs.mecv.client.activity;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;
import unnamed.ValueHolder;

class GoDeliverGoodsOneLoadCallback implements CallResult.ResultListener {

    final GoDeliverGoodsOneActivity activity;

    GoDeliverGoodsOneLoadCallback(GoDeliverGoodsOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long current, long total, boolean isUpload) {
    }

    @Override
    public void onValue(Object value) {
        // The field is set first, so it already holds the new value when updateDistanceText is
        // called.
        this.activity.distanceInfo = (ValueHolder) value;
        this.activity.updateDistanceText();
    }

    @Override
    public void onData(Counter status, Request2 requestHeader) {
    }

    @Override
    public void onError(ServiceException error) {
        this.activity.resetSummary();
    }

    @Override
    public void onComplete() {
    }
}
