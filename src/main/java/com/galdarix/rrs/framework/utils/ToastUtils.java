/*
 * Shows toast messages two ways. The post methods hand the text to RrsApplication.uiHandler as
 * message what 0, so they can be called off the UI thread. The show methods build or reuse one
 * shared Toast centered on screen and must run on the UI thread.
 */
package com.galdarix.rrs.framework.utils;

import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import com.galdarix.rrs.framework.RrsApplication;

public class ToastUtils {

	/**
	 * Shared by both show methods, so a new message replaces the text of the current one. Its
	 * duration is fixed when first made: later calls keep it.
	 */
	public static Toast toast = null;

	/**
	 * Show Toast in UI Thread
	 * @param str the string you want show.
	 */
	public static void postToast(String str){
		// Null or empty text posts nothing.
		if (str != null && str.length() > 0) {
			Message message = RrsApplication.uiHandler.obtainMessage(0, 0, 0);
			message.obj = str;
			RrsApplication.getInstance();
			RrsApplication.uiHandler.sendMessage(message);
		}
	}

	public static void showShortToast(String message) {
		if (message != null&&message.length()>0) {
			if (toast==null) {
				toast = Toast.makeText(RrsApplication.getInstance(), message,
						Toast.LENGTH_SHORT);
			}else {
				toast.setText(message);
			}
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	/**
	 * 在UI handler里显示toast，不检查字符串是否为空
	 * @param str the string you want show.
	 */
	public static void postToastAlways(String str) {
		// Posts even null or empty text.
		Message message = RrsApplication.uiHandler.obtainMessage(0, 0, 0);
		message.obj = str;
		RrsApplication.getInstance();
		RrsApplication.uiHandler.sendMessage(message);
	}


	public static void showLongToast(String message){
		if (message != null && message.length() > 0) {
			if (toast==null) {
				toast = Toast.makeText(RrsApplication.getInstance(), message,
						Toast.LENGTH_LONG);
			}else {
				toast.setText(message);
			}
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}
}
