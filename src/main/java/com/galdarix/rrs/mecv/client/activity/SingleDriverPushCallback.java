/*
 * Handles the reply to pushing an order to drivers: onValue toasts success and sets the sign-in
 * buttons and driver-info views by the order's take type. It then puts the returned CarOrder in
 * place of the old one, moving the WatchDog and the countdown to it. onData only toasts and errors
 * are ignored.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.service.WatchDog;

import unnamed.CallResult;
import unnamed.CarOrder;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class SingleDriverPushCallback implements CallResult.ResultListener {
    final SingleDriverInActivity activity;
    SingleDriverPushCallback(SingleDriverInActivity singleDriverInActivity) {
        activity = singleDriverInActivity;
    }

    public void onComplete() {
    }

    public void onData(Counter counter, Request2 request) {
        ToastUtils.postToast("成功");
    }

    public void onError(ServiceException exception) {
    }

    public void onValue(Object result) {
        ToastUtils.postToast("推送成功");
        // The take type is read from the old order before the swap below; "01", which
        // SingleDriverConfirmListener2 sets, hides every button group.
        if ("04".equals(activity.order.getTakeType())) {
            activity.btSingInAll.setVisibility(View.VISIBLE);
            activity.btSingInCommon.setVisibility(View.GONE);
            activity.viewDriverInfo.setVisibility(View.GONE);
            activity.tvNotifyDriver.setVisibility(View.VISIBLE);
        } else if ("01".equals(activity.order.getTakeType())) {
            activity.btSingInAll.setVisibility(View.GONE);
            activity.btSingInCommon.setVisibility(View.GONE);
            activity.viewButtons.setVisibility(View.GONE);
            activity.viewDriverInfo.setVisibility(View.GONE);
            activity.tvNotifyDriver.setVisibility(View.VISIBLE);
        } else {
            activity.btSingInAll.setVisibility(View.VISIBLE);
            activity.btSingInCommon.setVisibility(View.VISIBLE);
        }
        // The result must be a CarOrder; it takes the old order's product type before replacing
        // it.
        CarOrder carOrder = (CarOrder) result;
        carOrder.setProductType(activity.order.getProductType());
        // Swap the watched order for the newly returned one
        WatchDog.stopWatchDog(activity.order.getOrderId());
        WatchDog.startWatchDog(carOrder);
        // The old countdown is stopped before order is replaced, and startCountdown then runs for
        // the new order.
        activity.countdownView.stop();
        activity.order = carOrder;
        activity.startCountdown();
    }

    public void onProgress(long current, long total, boolean done) {
    }
}
