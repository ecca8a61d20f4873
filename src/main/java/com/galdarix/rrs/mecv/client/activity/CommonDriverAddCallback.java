/*
 * Handles the server's reply to adding a common driver, closing the screen and posting a success
 * toast.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.CustCars;
import unnamed.Request2;
import unnamed.ServiceException;

class CommonDriverAddCallback implements CallResult.ResultListener {
    final CommonDriverAdd activity;

    CommonDriverAddCallback(CommonDriverAdd activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long current, long total, boolean isUploading) {

    }

    @Override
    public void onValue(Object result) {
        CustCars custCars = (CustCars)result;
        // A null result leaves the screen open with no message.
        if (custCars != null) {
            this.activity.finish();
            ToastUtils.postToast("添加成功");
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onData(Counter counter, Request2 request2) {
        // On this path the screen closes and the success toast is posted whatever counter and
        // request hold, with no null check.
        this.activity.finish();
        ToastUtils.postToast("添加成功");
    }

    @Override
    public void onError(ServiceException serviceException) {

    }
}
