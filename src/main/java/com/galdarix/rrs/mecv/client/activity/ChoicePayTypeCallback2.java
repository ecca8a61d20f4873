/*
 * Result listener for a pay type request that opens the single driver screen on either a value or
 * a data callback, and ignores progress, errors and completion.
 */
package com.galdarix.rrs.mecv.client.activity;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class ChoicePayTypeCallback2 implements CallResult.ResultListener {
    
    final ChoicePayTypeActivity activity;
    
    ChoicePayTypeCallback2(ChoicePayTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long current, long total, boolean isUpload) {
    }

    @Override
    public void onValue(Object value) {
        // The value is not read. Any value, including null, leads to the same screen.
        this.activity.openSingleDriverIn();
    }

    @Override
    public void onData(Counter status, Request2 requestHeader) {
        this.activity.openSingleDriverIn();
    }

    @Override
    public void onError(ServiceException error) {
    }

    @Override
    public void onComplete() {
    }
}
