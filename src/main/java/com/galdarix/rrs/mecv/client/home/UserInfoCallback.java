package com.galdarix.rrs.mecv.client.home;

import android.view.View;

import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import unnamed.ArticleRecord;
import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

/**
 * Applies the user record to the account and the header views.
 */
class UserInfoCallback implements CallResult.ResultListener {
    final HomePagerActivity activity;

    UserInfoCallback(HomePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long progress, long total, boolean done) {

    }

    @Override
    public void onValue(Object data) {
        activity.userInfo = (ArticleRecord) data;
        // cType and vFlag are stored in the account before the checks below. The "02" test
        // therefore sees the cType just stored.
        UserAccount.getInstance().setUserType(activity.userInfo.getCType());
        UserAccount.getInstance().setStatus(activity.userInfo.getVFlag());
        // cType "01" hides the identify button. The name comes from contact, else uTel, else
        // empty.
        if ("01".equals(activity.userInfo.getCType())) {
            activity.identifyButton.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(activity.userInfo.getContact())) {
                activity.nameText.setText(activity.userInfo.getContact());
            } else {
                activity.nameText.setText(StringUtils.isEmpty(activity.userInfo.getUTel()) ? "" : activity.userInfo.getUTel());
            }
        } else if ("03".equals(activity.userInfo.getCType()) || "02".equals(UserAccount.getInstance().getUserType())) {
            activity.identifyButton.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(activity.userInfo.getCName())) {
                activity.nameText.setText(activity.userInfo.getCName());
            } else {
                activity.nameText.setText(StringUtils.isEmpty(activity.userInfo.getUTel()) ? "" : activity.userInfo.getUTel());
            }
            // vFlag selects the status label: "0", "1" or "2". Any other value keeps the current
            // label text.
            if ("0".equals(activity.userInfo.getVFlag())) {
                activity.identifyButton.setText("认证中  ");
            } else if ("1".equals(activity.userInfo.getVFlag())) {
                activity.identifyButton.setText("已认证  ");
            } else if ("2".equals(activity.userInfo.getVFlag())) {
                activity.identifyButton.setText("未认证  ");
            }
        }
        // cPPath holds the portrait source. When it is empty, the default avatar is shown.
        if (!StringUtils.isEmpty(activity.userInfo.getCPPath())) {
            activity.loadImage(activity.imgPortrait, activity.userInfo.getCPPath());
        } else {
            activity.imgPortrait.setImageResource(R.drawable.default_avatar_icon);
        }
    }

    @Override
    public void onError(ServiceException error) {

    }

    @Override
    public void onData(Counter counter, Request2 request) {

    }

    @Override
    public void onComplete() {

    }
}
