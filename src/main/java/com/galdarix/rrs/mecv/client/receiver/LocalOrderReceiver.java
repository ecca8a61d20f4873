/*
 * Carries order status changes inside the app. sendOrderBroadcast posts an OrderExtras through
 * LocalBroadcastManager, and each registered LocalOrderReceiver hands it to the
 * OrderStatusListener it was built with. buildOrderIntent packs an OrderInfo2's id and state into
 * the same Intent shape but does not send it. The action string and the "orderstatus" key must
 * stay identical in all three methods, or receivers never see the status.
 */
package com.galdarix.rrs.mecv.client.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.galdarix.rrs.mecv.MyApp;
import com.galdarix.rrs.mecv.client.myorder.OrderExtras;

import unnamed.OrderInfo2;

public class LocalOrderReceiver extends BroadcastReceiver {

    public LocalOrderReceiver(OrderStatusListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with another action, or without the extra, are ignored, so the listener only
        // receives a non-null OrderExtras.
        if ("com.galdarix.rrs.user.local.order.receiver".equals(intent.getAction())) {
            OrderExtras infoLite = (OrderExtras) intent.getSerializableExtra("orderstatus");
            if (infoLite != null) {
                listener.onOrderStatusChanged(infoLite);
            }
        }
    }

    public static Intent buildOrderIntent(OrderInfo2 orderInfo2) {
        Intent intent = new Intent("com.galdarix.rrs.user.local.order.receiver");
        OrderExtras lite = new OrderExtras();
        lite.setOrderId(orderInfo2.getOrderId());
        lite.setOrderStatus(orderInfo2.getState());
        intent.putExtra("orderstatus", lite);
        return intent;
    }

    public static void sendOrderBroadcast(OrderExtras orderInfoLite) {
        Intent intent = new Intent("com.galdarix.rrs.user.local.order.receiver");
        intent.putExtra("orderstatus", orderInfoLite);
        LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);
    }

    OrderStatusListener listener;

    public static interface OrderStatusListener {
        void onOrderStatusChanged(OrderExtras lite);
    }

}
