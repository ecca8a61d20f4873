/*
 * Reacts to a portrait upload. When onValue gets a non-null object, or onData gets a non-null
 * counter, it shows a success toast and makes the activity reload the user info. A null result and
 * any error pass with no message.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.ServiceException;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.CallResult;

class EnterpriseCenterUploadCallback implements CallResult.ResultListener
{
    final EnterpriseCenterActivity activity;

    EnterpriseCenterUploadCallback(EnterpriseCenterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProgress(long current, long total, boolean isUpload)
    {
    }

    @Override
    public void onValue(Object obj)
    {
        // With a null result neither the toast nor the reload happens.
        if (obj != null)
        {
            ToastUtils.postToast("头像修改成功");

            // 重新加载用户信息
            this.activity.loadUserInfo();
        }
    }

    @Override
    public void onError(ServiceException exception)
    {
    }

    @Override
    public void onComplete()
    {
    }

    @Override
    public void onData(Counter counter, Request2 request)
    {
        if (counter != null)
        {
            ToastUtils.postToast("头像修改成功");

            // 重新加载用户信息
            this.activity.loadUserInfo();
        }
    }
}
