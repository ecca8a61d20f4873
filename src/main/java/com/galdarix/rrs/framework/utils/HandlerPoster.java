package com.galdarix.rrs.framework.utils;

import android.os.Message;

import com.galdarix.rrs.framework.RrsApplication;

public class HandlerPoster {
	/**
	 * Post a runnable to the master ui thread.
	 */
	public static void post(Runnable runnable){
		// Message code 2 carries the runnable in obj; uiHandler must treat that code as a Runnable
		// to run.
		Message msg = RrsApplication.uiHandler.obtainMessage(2, 0, 0);
		msg.obj = runnable;
		RrsApplication.uiHandler.sendMessage(msg);
	}

}
