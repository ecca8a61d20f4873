/*
 * Per-order countdown used by WatchDog. On finishing, it removes its id from WatchDog's timer map
 * and broadcasts the order to receivers in this package under the status action.
 */
package com.galdarix.rrs.mecv.client.service;

import android.content.Intent;

import com.galdarix.rrs.mecv.client.db.OrderStore;

import unnamed.CarOrder;

/**
 * <code>WatchDogTimer</code>
 *  订单状态监测告警
 */
class WatchDogTimer extends TaggedCountDownTimer {

    final WatchDog watchDog;
    final String orderId2;
    CarOrder order;

    WatchDogTimer(WatchDog watchDog, long millisInFuture
            , long countDownInterval, String orderId, String orderId2) {
        super(millisInFuture, countDownInterval, orderId);
        // The order is read from OrderStore once, here, so the broadcast carries this snapshot
        // under the extra "orderId".
        order = OrderStore.loadOrder(orderId2);
        this.watchDog = watchDog;
        this.orderId2 = orderId2;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        watchDog.timers.remove(getOrderId());
        Intent intent = new Intent("com.galdarix.rrs.user.receiver.status");
        intent.putExtra("orderId",order);
        intent.setPackage(watchDog.getPackageName());
        watchDog.sendBroadcast(intent);
    }
}
