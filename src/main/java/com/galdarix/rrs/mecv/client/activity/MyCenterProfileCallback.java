/*
 * Applies the profile returned by a request to the personal center screen. It keeps the record on
 * the activity, pushes its type into the shared account singleton, fills the phone and name text,
 * and loads the portrait when a path is given. Errors and the other callbacks do nothing.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import unnamed.ArticleRecord;
import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class MyCenterProfileCallback implements CallResult.ResultListener {
	final MyCenterActivity activity;

	MyCenterProfileCallback(MyCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgress(long downloadedBytes, long totalBytes, boolean firstTime) {

	}

	@Override
	public void onValue(Object tag) {
		activity.userInfo = (ArticleRecord) tag;
		// cType goes both to the shared account's user type and to headUrl.
		UserAccount.getInstance().setUserType(activity.userInfo.getCType());
		activity.headUrl = activity.userInfo.getCType();
		// The phone field is filled from getUTel, and the name field from getContact.
		activity.mTxtPhone.setText(activity.userInfo.getUTel());
		if (!StringUtils.isEmpty(activity.userInfo.getContact())) {
			activity.mTxtName.setText(activity.userInfo.getContact());
		} else {
			// An empty contact clears the name field, so text from an earlier load doesn't remain.
			activity.mTxtName.setText("");
		}
		// With no portrait path loadImage is not called, and the image view keeps whatever it
		// showed before.
		if (!StringUtils.isEmpty(activity.userInfo.getCPPath())) {
			activity.loadImage(activity.imgPortrait, activity.userInfo.getCPPath());
		}

	}

	@Override
	public void onError(ServiceException error) {

	}

	@Override
	public void onData(Counter tag, Request2 request) {

	}

	@Override
	public void onComplete() {
	}
}
