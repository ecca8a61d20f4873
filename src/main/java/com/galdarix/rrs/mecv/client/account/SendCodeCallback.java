/*
 * Handles the reply to the verification-code request. When the reply carries data, it shows a
 * confirmation and starts the activity's 60-second countdown, ticking once a second. A completed
 * request, and a failed one, each show a short message.
 */
package com.galdarix.rrs.mecv.client.account;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;
import unnamed.CallResult;

class SendCodeCallback implements CallResult.ResultListener {
    final RegisterActivity activity;

    SendCodeCallback(RegisterActivity registerActivity) {
        activity = registerActivity;
    }

    @Override
    public void onValue(Object o) {

    }

    @Override
    public void onProgress(long read, long total, boolean done) {

    }

    @Override
    public void onComplete() {
        ToastUtils.postToastAlways("请稍候");
    }

    @Override
    public void onData(Counter counter, Request2 req) {
        if (counter != null) {
            ToastUtils.postToastAlways( "验证码已发送" );
            // The timer is an inner class of the activity, so it is created through the activity
            // instance, and it is stored on the activity's countDownTimer field.
            activity.countDownTimer = activity.new CodeCountDownTimer(60000, 1000);
            activity.countDownTimer.start();
        }
    }

    @Override
    public void onError(ServiceException e) {
        ToastUtils.postToastAlways("请求不成功，请重试");
    }
}
