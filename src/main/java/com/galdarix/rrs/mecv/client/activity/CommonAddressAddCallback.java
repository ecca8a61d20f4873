/*
 * Handles the reply to an add-common-address request: a reply through either onData or a non-null
 * onValue returns RESULT_OK to the caller and closes the add screen. Errors, completion and
 * progress are ignored.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.app.Activity;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class CommonAddressAddCallback implements CallResult.ResultListener {
    final CommonAddressAdd activity;
    CommonAddressAddCallback(CommonAddressAdd commonAddressAdd) {
        activity = commonAddressAdd;
    }

    public void onComplete() {
    }

    public void onData(Counter counter, Request2 request) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public void onError(ServiceException exception) {
    }

    /**
     * A null Counter keeps the screen open with a retry toast. A non-null one returns RESULT_OK
     * and closes, which onData does unconditionally.
     */
    public void onValue(Object result) {
        // Any result that is not a Counter throws ClassCastException before the null check.
        Counter counter = (Counter) result;
        if (counter != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            ToastUtils.postToast("添加失败，请重试...");
        }
    }

    public void onProgress(long current, long total, boolean done) {
    }
}
