/*
 * Handles the server's reply to submitting a review on the review screen.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.app.Activity;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

/**
 * Either callback path closes the screen with RESULT_OK. A null result or null counter leaves
 * it open with no message.
 */
class JudgeSubmitCallback implements CallResult.ResultListener {
    final JudgeActivity activity;

    JudgeSubmitCallback(JudgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long current, long total, boolean isUploading) {

    }

    @Override
    public void onValue(Object result) {
        if (result != null) {
            ToastUtils.postToast("评价成功");
            // setResult comes before finish so that the calling screen gets RESULT_OK.
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onData(Counter counter, Request2 request) {
        // The request argument is not checked; only a non-null counter counts as success here.
        if (counter != null) {
            ToastUtils.postToast("评价成功");
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }

    }

    @Override
    public void onError(ServiceException serviceException) {

    }
}
