/*
 * Handles the verification-code request on the set-password screen. Errors and completion post
 * toasts, and a non-null counter confirms the send and starts a countdown.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class SetPasswordCodeCallback implements CallResult.ResultListener {
    final SetPasswordActivity activity;

    SetPasswordCodeCallback(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long amount, long current, boolean indeterminate) {
    }

    @Override
    public void onError(ServiceException exception) {
        ToastUtils.postToastAlways("请求不成功，请重试");
    }

    @Override
    public void onValue(Object value) {

    }

    @Override
    public void onData(Counter counter, Request2 request) {
        // A null counter posts nothing and starts no timer. The new timer goes into identifyTimer
        // and replaces any earlier one.
        if (counter != null) {
            ToastUtils.postToastAlways("验证码已发送");
            // 60 second resend countdown, ticking every second
            activity.identifyTimer = activity.new IdentifyCodeTimer(60 * 1000, 1000);
            activity.identifyTimer.start();
        }
    }

    @Override
    public void onComplete() {
        ToastUtils.postToastAlways("请稍候");
    }
}
