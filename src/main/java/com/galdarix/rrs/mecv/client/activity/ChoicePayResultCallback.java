/*
 * Routes the payment service's answer on the pay-type screen. The trade-number field carries
 * either one of three status words or a real trade number.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;
import unnamed.TradeResult;

class ChoicePayResultCallback implements CallResult.ResultListener {
    final ChoicePayTypeActivity activity;

    ChoicePayResultCallback(ChoicePayTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long current, long total, boolean isUploading) {

    }

    @Override
    public void onValue(Object result) {
        final TradeResult tradeResult = (TradeResult)result;
        // The literal is the receiver of each equals call, so a null trade number throws no
        // exception. It fails all three checks and is passed to sendPayNotify as null.
        if ("payOk".equals(tradeResult.getTradeNo()))
            this.activity.queryOrderStatus();
        else if ("AmountErr".equals(tradeResult.getTradeNo())) {
            this.activity.showPayErrorRetryDialog();
        } else if ("error".equals(tradeResult.getTradeNo())) {
            this.activity.showPayErrorDialog();
        } else {
            // Any value other than "payOk", "AmountErr" or "error" is treated as the order's trade
            // number and sent on as the payment notification.
            this.activity.sendPayNotify(tradeResult.getTradeNo());
        }

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onData(Counter counter, Request2 request) {
        // On this path the toast reports that no order serial number was obtained, and the screen
        // is closed.
        ToastUtils.postToast("获取订单流水号失败");
        this.activity.finish();
    }

    @Override
    public void onError(ServiceException serviceException) {

    }
}
