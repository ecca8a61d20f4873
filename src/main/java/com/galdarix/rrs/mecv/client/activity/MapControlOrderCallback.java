/*
 * Loads the order detail for the map screen. A usable order shows the markers and starts polling;
 * otherwise the screen closes.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.widget.Toast;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.DeliveryOrderItem;
import unnamed.Request2;
import unnamed.ServiceException;

class MapControlOrderCallback implements CallResult.ResultListener {
    final MapControlActivity activity;

    MapControlOrderCallback(MapControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long amount, long current, boolean indeterminate) {}

    @Override
    public void onError(ServiceException exception) {}

    @Override
    public void onValue(Object value) {
        activity.orderDetail = (DeliveryOrderItem) value;
        // Short-circuit evaluation keeps getTrade from being called on a null order. A null order
        // or an empty trade list shows a toast and finishes the screen.
        if (activity.orderDetail == null || activity.orderDetail.getTrade().size() == 0) {
            Toast.makeText(activity.getApplicationContext(), "订单经纬度有问题", Toast.LENGTH_SHORT).show();
            activity.finish();
            // Returning here keeps the markers from being drawn and pollTimer from starting on a
            // finishing screen.
            return;
        }
        activity.showMarkers(true);
        activity.pollTimer.start();
    }

    @Override
    public void onData(Counter counter, Request2 request) {}

    @Override
    public void onComplete() {}
}
