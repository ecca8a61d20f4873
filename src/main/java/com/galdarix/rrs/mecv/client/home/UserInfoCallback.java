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
        // Category and the language field are stored in the account before the checks below. The
        // "02" test therefore sees the category just stored.
        UserAccount.getInstance().setUserType(activity.userInfo.getCategory());
        UserAccount.getInstance().setStatus(activity.userInfo.getLanguage());
        // Category "01" hides the identify button. The name comes from the thumbnail field, else
        // imageUrl, else empty.
        if ("01".equals(activity.userInfo.getCategory())) {
            activity.identifyButton.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(activity.userInfo.getThumbnail())) {
                activity.nameText.setText(activity.userInfo.getThumbnail());
            } else {
                activity.nameText.setText(StringUtils.isEmpty(activity.userInfo.getImageUrl()) ? "" : activity.userInfo.getImageUrl());
            }
        } else if ("03".equals(activity.userInfo.getCategory()) || "02".equals(UserAccount.getInstance().getUserType())) {
            activity.identifyButton.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(activity.userInfo.getDescription())) {
                activity.nameText.setText(activity.userInfo.getDescription());
            } else {
                activity.nameText.setText(StringUtils.isEmpty(activity.userInfo.getImageUrl()) ? "" : activity.userInfo.getImageUrl());
            }
            // The language field selects the status label: "0", "1" or "2". Any other value keeps
            // the current label text.
            if ("0".equals(activity.userInfo.getLanguage())) {
                activity.identifyButton.setText("认证中  ");
            } else if ("1".equals(activity.userInfo.getLanguage())) {
                activity.identifyButton.setText("已认证  ");
            } else if ("2".equals(activity.userInfo.getLanguage())) {
                activity.identifyButton.setText("未认证  ");
            }
        }
        // The locale field holds the portrait source. When it is empty, the default avatar is
        // shown.
        if (!StringUtils.isEmpty(activity.userInfo.getLocale())) {
            activity.loadImage(activity.imgPortrait, activity.userInfo.getLocale());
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
