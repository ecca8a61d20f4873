/*
 * Reports the outcome of a request to send a verification code. It shows "please wait" when
 * onComplete fires and a retry message on error. When onData delivers a non-null result, it
 * confirms that the code was sent and starts the activity's resend countdown.
 */
package com.galdarix.rrs.mecv.client.account;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

/**
 * Send verify code successfully
 */
class VerifyCodeCallback implements CallResult.ResultListener {
    final LoginActivity activity;

    VerifyCodeCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        ToastUtils.postToastAlways("请稍候");
    }

    @Override
    public void onValue(Object value) {

    }

    @Override
    public void onData(Counter data, Request2 _data) {
        // A null result shows nothing and starts no timer.
        if (data != null) {
            ToastUtils.postToastAlways("验证码已发送");
            // Start refresh timer after verify code successfully
            activity.identifyCodeTimer = activity.new IdentifyCodeTimer(60000L, 1000L);
            activity.identifyCodeTimer.start();
        }
    }

    @Override
    public void onError(ServiceException e) {
        ToastUtils.postToastAlways("请求不成功，请重试");
    }

    @Override
    public void onProgress(long total, long done, boolean isDone) {

    }
}
