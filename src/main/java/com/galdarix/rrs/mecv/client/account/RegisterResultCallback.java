/*
 * Reacts to the register request's data callback. A non-null Counter makes the RegisterActivity go
 * on to checkUserType(). A null result, values, errors and progress are all ignored.
 */
package com.galdarix.rrs.mecv.client.account;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

/**
 * Once getting register result, get user type
 */
class RegisterResultCallback implements CallResult.ResultListener {
    final RegisterActivity activity;

    RegisterResultCallback(RegisterActivity activity) {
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
        // A null Counter ends the flow here with no message to the user.
        if (data != null) {
            activity.checkUserType();
        }
    }

    @Override
    public void onError(ServiceException e) {

    }

    @Override
    public void onProgress(long total, long done, boolean isDone) {

    }
}
