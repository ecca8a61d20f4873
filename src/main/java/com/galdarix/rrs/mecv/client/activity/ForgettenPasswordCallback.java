/*
 * Listener for a forgotten-password request whose only effect is handing control back to the
 * activity's resetPassword once a data reply arrives. A failed request reaches only the empty
 * onError, so the screen shows nothing for it.
 */
package com.galdarix.rrs.mecv.client.activity;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class ForgettenPasswordCallback implements CallResult.ResultListener {
    final ForgettenPasswordActivity activity;
    ForgettenPasswordCallback(ForgettenPasswordActivity forgettenPasswordActivity) {
        this.activity=forgettenPasswordActivity;
    }

    public void onComplete() {
    }

    /**
     * Only onData acts: a non-null counter triggers the password reset. onValue and onError do
     * nothing.
     */
    public void onData(Counter counter, Request2 request) {
        // A null counter is dropped without any message.
        if (counter != null) {
            activity.resetPassword();
        }
    }

    public void onError(ServiceException exception) {
    }

    public void onValue(Object result) {
    }

    public void onProgress(long current, long total, boolean done) {
    }
}
