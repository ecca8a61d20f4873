/*
 * Handles the password reset request: when data arrives it shows a toast saying the password was
 * changed and closes the forgotten password screen.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class PasswordResetCallback implements CallResult.ResultListener {
    final ForgettenPasswordActivity activity;

    PasswordResetCallback(ForgettenPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(Object o) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onData(Counter counter, Request2 request) {
        ToastUtils.postToastAlways("密码修改成功");
        activity.finish();
    }

    /**
     * Errors are not handled here, so on failure the screen stays open with no message.
     */
    @Override
    public void onError(ServiceException e) {
    }

    @Override
    public void onProgress(long l, long l1, boolean b) {

    }
}
