package com.galdarix.rrs.mecv.client.activity;

import android.widget.Toast;

import com.galdarix.rrs.framework.widget.CountdownView;
import com.galdarix.rrs.mecv.client.receiver.LocalOrderReceiver;

/**
 * Handles the end of the dispatch countdown for SingleDriverInActivity.
 */
class SingleDriverCountdownListener implements CountdownView.Listener {
    final SingleDriverInActivity activity;

    SingleDriverCountdownListener(SingleDriverInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(CountdownView cv) {
        Toast.makeText(activity, "派单时间已结束,请重新发单", Toast.LENGTH_SHORT).show();
        // Mark the cached order as expired and broadcast it
        activity.orderCache.setOrderStatus("97");
        // Pay type and order id are copied from orderInfo before the broadcast, so receivers see them
        // on the cached order.
        activity.orderCache.setPayStatus(activity.orderInfo.getPayType());
        activity.orderCache.setOrderId(activity.orderInfo.getOrderId());
        LocalOrderReceiver.sendOrderBroadcast(activity.orderCache);
        activity.finish();
    }
}
