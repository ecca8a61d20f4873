/*
 * Completes an order cancellation for the detail screen. onValue refreshes the detail in place, in
 * one case only after a refund notice that OrderDetailCancelOkListener acknowledges; onData
 * instead returns RESULT_OK and closes the screen. Errors are ignored.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.app.Activity;

import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.framework.widget.IosDialog;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class OrderDetailCancelCallback implements CallResult.ResultListener {
    final OrderDetailActivity activity;
    /**
     * Status passed in by the caller when the request was made; it is not reread from orderDetail,
     * while the pay type below is.
     */
    final String orderStatus;
    OrderDetailCancelCallback(OrderDetailActivity orderDetailActivity, String orderStatus) {
        this.activity=orderDetailActivity;
        this.orderStatus=orderStatus;
    }

    public void onComplete() {
    }

    public void onData(Counter counter, Request2 request) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public void onError(ServiceException exception) {
    }

    /**
     * Status "01" with pay type "02" first shows a refund notice that must be acknowledged. Every
     * other case toasts, sets RESULT_OK and reloads the detail at once.
     */
    public void onValue(Object result) {
        // The literals come first, so a null status or pay type falls through to the immediate
        // refresh instead of throwing.
        if ("01".equals(orderStatus) && "02".equals(activity.orderDetail.getPayType())) {
            IosDialog.Builder builder = new IosDialog.Builder(activity);
            builder.setMessage("订单已取消，款项将于7个工作日返还至您的支付宝");
            builder.setPositiveButton("我知道了", new OrderDetailCancelOkListener(this));
            builder.create().show();
        } else {
            ToastUtils.postToast("订单已取消");
            activity.setResult(Activity.RESULT_OK);
            activity.requestOrderDetail();
        }
    }

    public void onProgress(long current, long total, boolean done) {
    }
}
