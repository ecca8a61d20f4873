/*
 * Result listener for saving a common address. A non-null value sets RESULT_OK and closes the edit
 * screen, and a null value shows a retry toast instead.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.app.Activity;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class EditCommonAddressCallback implements CallResult.ResultListener {
    
    final EditCommonInAddress activity;
    
    EditCommonAddressCallback(EditCommonInAddress activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long current, long total, boolean isUpload) {
    }

    @Override
    public void onValue(Object value) {
        // Only null is checked, and the counter's contents are never read. A value that is not a
        // Counter fails the cast.
        Counter counter = (Counter) value;
        if (counter != null) {
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        } else {
            ToastUtils.postToast("添加失败，请重试...");
        }
    }

    @Override
    public void onData(Counter status, Request2 requestHeader) {
        // The data callback also closes with RESULT_OK, without any value check.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public void onError(ServiceException error) {
    }

    @Override
    public void onComplete() {
    }
}
