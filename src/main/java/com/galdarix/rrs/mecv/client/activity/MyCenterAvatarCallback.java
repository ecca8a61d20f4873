package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class MyCenterAvatarCallback implements CallResult.ResultListener {
    final MyCenterActivity activity;
    MyCenterAvatarCallback(MyCenterActivity myCenterActivity) {
        activity = myCenterActivity;
    }

    public void onComplete() { }

    /**
     * Both onData with a non-null counter and onValue with a non-null result toast success and
     * reload user info. Null input is ignored without a message.
     */
    public void onData(Counter counter, Request2 request) {
        if (counter != null) {
            ToastUtils.postToast("头像修改成功");
            activity.loadUserInfo();
        }
    }

    public void onError(ServiceException exception) {
    }

    public void onValue(Object result) {
        if (result != null) {
            ToastUtils.postToast("头像修改成功");
            activity.loadUserInfo();
        }
    }

    public void onProgress(long current, long total, boolean done) {
    }
}
