/*
 * Handles the order-status query that OrderReceiver sends and reads only the first order in the
 * returned list. A state code of 1 makes OrderReceiver show the no-driver dialog. Any other code
 * stops that order's watchdog and rebroadcasts its id and state in-process through
 * LocalOrderReceiver. Errors, progress and completion callbacks do nothing.
 */
package com.galdarix.rrs.mecv.client.receiver;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.galdarix.rrs.mecv.MyApp;
import com.galdarix.rrs.mecv.client.service.WatchDog;

import java.util.ArrayList;

import unnamed.CallResult;
import unnamed.CarOrder;
import unnamed.Counter;
import unnamed.OrderInfo2;
import unnamed.Request2;
import unnamed.ServiceException;

class OrderQueryCallback implements CallResult.ResultListener {

    OrderQueryCallback(OrderReceiver owner, CarOrder order, Context context) {
        this.receiver = owner;
        this.order = order;
        this.context = context;
    }

    final OrderReceiver receiver;
    final CarOrder order;
    final Context context;

    @Override
    public void onValue(Object value) {
        // The elements are OrderInfo2 because OrderReceiver sets that response class; only element
        // 0 is used below.
        ArrayList<OrderInfo2> list = (ArrayList<OrderInfo2>) value;
        OrderInfo2 orderInfo2 = list.get(0);
        switch (orderInfo2.getStateCode()) {
            case 1:// no driver accept your order
                receiver.showNoDriverDialog(order, context);
                break;
            default:
                WatchDog.stopWatchDog(list.get(0).getOrderId());
                Intent intent = LocalOrderReceiver.buildOrderIntent(list.get(0));
                LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);
        }
    }

    @Override
    public void onData(Counter counter, Request2 request) {

    }

    @Override
    public void onProgress(long total, long current, boolean isDownload) {

    }

    @Override
    public void onError(ServiceException e) {

    }

    @Override
    public void onComplete() {

    }
}
