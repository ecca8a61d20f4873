/*
 * Ends single-driver handling for an order once the server answers, through either onValue or
 * onData.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.mecv.client.service.WatchDog;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class SingleDriverCallback implements CallResult.ResultListener {
    final SingleDriverInActivity activity;
    final String key;

    /**
     * key is kept from construction and passed back to the activity unchanged when the call
     * completes.
     */
    SingleDriverCallback(SingleDriverInActivity activity, final String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onProgress(long current, long total, boolean isUploading) {

    }

    @Override
    public void onValue(Object result) {
        // The activity is notified first, and the watchdog for this order is stopped afterwards.
        // activity.order must be non-null at that point.
        activity.onSingleDriverOver(key);
        WatchDog.stopWatchDog(activity.order.getOrderId());
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onData(Counter counter, Request2 request) {
        // This path repeats onValue, so a reply on either path ends single-driver handling in the
        // same way.
        activity.onSingleDriverOver(key);
        WatchDog.stopWatchDog(activity.order.getOrderId());

    }

    @Override
    public void onError(ServiceException exception) {

    }
}
