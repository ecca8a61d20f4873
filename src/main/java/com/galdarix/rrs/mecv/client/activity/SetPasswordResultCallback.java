/*
 * Completes a password change: onData shows a toast and closes the activity without looking at the
 * counter or request, and the other callbacks do nothing.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.ServiceException;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.CallResult;

class SetPasswordResultCallback implements CallResult.ResultListener
{
	final SetPasswordActivity activity;

	SetPasswordResultCallback(SetPasswordActivity activity)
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
	}

	@Override
	public void onError(ServiceException exception)
	{
	}

	@Override
	public void onComplete()
	{
	}

	/**
	 * Unlike SetPasswordCallback, this method treats a null counter as success.
	 */
	@Override
	public void onData(Counter counter, Request2 request)
	{
		// 提示消息
		ToastUtils.postToastAlways("密码修改成功");
		// 关闭当前页面
		this.activity.finish();
	}
}
