/*
 * Drives the first step of a password change: when onData gets a non-null counter, it calls
 * resetPassword on the activity. Every other callback, errors included, does nothing.
 */
package com.galdarix.rrs.mecv.client.activity;

import unnamed.ServiceException;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.CallResult;

class SetPasswordCallback implements CallResult.ResultListener
{
	final SetPasswordActivity activity;

	SetPasswordCallback(SetPasswordActivity activity)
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

	@Override
	public void onData(Counter counter, Request2 request)
	{
		// A null counter stops the flow here, so resetPassword is not called.
		if (counter != null)
		{
			this.activity.resetPassword();
		}
	}
}
