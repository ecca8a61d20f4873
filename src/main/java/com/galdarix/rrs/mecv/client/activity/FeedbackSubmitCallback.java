/*
 * Result listener for feedback submission. On either a value or a data callback it shows a thanks
 * toast and closes the feedback screen. Errors are ignored, so the screen stays open.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class FeedbackSubmitCallback implements CallResult.ResultListener {
    
    final FeedbackActivity activity;
    
    FeedbackSubmitCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long current, long total, boolean isUpload) {
    }

    @Override
    public void onValue(Object value) {
        // The value is not inspected, so any value counts as a successful submit.
        ToastUtils.postToastAlways("提交成功，感谢您的支持");
        this.activity.finish();
    }

    @Override
    public void onData(Counter status, Request2 requestHeader) {
        ToastUtils.postToastAlways("提交成功，感谢您的支持");
        this.activity.finish();
    }

    @Override
    public void onError(ServiceException error) {
    }

    @Override
    public void onComplete() {
    }
}
