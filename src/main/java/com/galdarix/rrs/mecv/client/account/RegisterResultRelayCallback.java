/*
 * When the request's onData delivers a non-null Counter, LoginActivity.registerAndLogin() runs
 * next. Every other callback, including onError, does nothing, so a failure leaves the login
 * screen as it was.
 */
package com.galdarix.rrs.mecv.client.account;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

/**
 * Hands control back to the login screen once the request returns data
 */
class RegisterResultRelayCallback implements CallResult.ResultListener {
    final LoginActivity activity;

    RegisterResultRelayCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onValue(Object value) {

    }

    @Override
    public void onData(Counter data, Request2 _data) {
        // A null result stops the flow quietly, without calling registerAndLogin().
        if (data != null) {
            activity.registerAndLogin();
        }
    }

    @Override
    public void onError(ServiceException e) {

    }

    @Override
    public void onProgress(long total, long done, boolean isDone) {

    }
}
