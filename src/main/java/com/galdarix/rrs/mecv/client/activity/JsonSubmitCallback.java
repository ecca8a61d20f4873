package com.galdarix.rrs.mecv.client.activity;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

/**
 * A submit listener that sees the reply as body text on success, or as message and code on
 * failure. A reply without a body gives a null body.
 */
abstract class JsonSubmitCallback implements CallResult.ResultListener {

    public abstract void onSucceedResp(String body);

    public abstract void onFailedResp(String errorMsg, String errorCode);

    @Override
    public void onComplete() {
    }

    @Override
    public void onProgress(long fetched, long total, boolean isComplete) {
    }

    @Override
    public void onValue(Object result) {
        onSucceedResp(String.valueOf(result));
    }

    @Override
    public void onError(ServiceException e) {
        onFailedResp(e.getErrorText(), String.valueOf(e.getErrorCode()));
    }

    @Override
    public void onData(Counter data, Request2 req) {
        onSucceedResp(null);
    }
}
