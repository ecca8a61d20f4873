/*
 * Handles the name change request: only onData acts, posting a success toast and closing the
 * screen.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class ModifyNameCallback implements CallResult.ResultListener {
    final ModifyMyNameActivity activity;

    ModifyNameCallback(ModifyMyNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long amount, long current, boolean indeterminate) {
    }

    @Override
    public void onError(ServiceException exception) {
    }

    @Override
    public void onValue(Object value) {
    }

    @Override
    public void onData(Counter counter, Request2 request) {
        // Any onData call, even with a null counter, shows the toast and finishes. onError does
        // nothing, so a failure leaves the screen open with no message.
        ToastUtils.postToast("修改成功");
        activity.finish();
    }

    @Override
    public void onComplete() {
    }
}
