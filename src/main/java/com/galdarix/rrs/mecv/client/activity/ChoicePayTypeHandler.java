/*
 * Receives messages on the handler's thread and, for the code 1, passes the String in obj to the
 * activity's handleAlipayResult; other codes are ignored.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.os.Handler;
import android.os.Message;

class ChoicePayTypeHandler extends Handler
{
	final ChoicePayTypeActivity activity;

	ChoicePayTypeHandler(ChoicePayTypeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
			case 1:

				// A non-String obj sent with code 1 throws ClassCastException here.
				String data = (String) msg.obj;
				this.activity.handleAlipayResult(data);
				break;

			default:
				break;
		}
		super.handleMessage(msg);
	}
}
