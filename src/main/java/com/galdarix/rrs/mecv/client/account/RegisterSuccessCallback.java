/*
 * Finishes registration when the response value arrives. It shows a success toast, stores the new
 * user's id, company id, space-free phone and selected type code in UserAccount, then persists
 * them. It opens EnterpriseCertificateActivity for type "03" before closing the register screen;
 * every other type simply closes it. Data, error and progress callbacks do nothing.
 */
package com.galdarix.rrs.mecv.client.account;

import android.content.Intent;

import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.activity.EnterpriseCertificateActivity;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;
import unnamed.UserInfoResponse;

/**
 * Once Register success, save user's account and type
 */
class RegisterSuccessCallback implements CallResult.ResultListener {
    final RegisterActivity activity;

    RegisterSuccessCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onValue(Object value) {
        // The value must be a UserInfoResponse; anything else throws here.
        UserInfoResponse info = (UserInfoResponse) value;
        ToastUtils.postToastAlways("注册成功");
        // userTypeCode is whatever UserTypeSelectCallback last set. If nothing was picked it may
        // be null, and persist() then stores the type so that it reads back as "".
        UserAccount.getInstance()
                .setUserId(info.getUserId())
                .setCompanyId(info.getCompanyId())
                .setPhone(activity.etPhoneNumber.getText().toString().trim().replace(" ", ""))
                .setUserType(activity.userTypeCode)
                .persist();
        // "03" is the code UserTypeSelectCallback gives for type value 2. "03".equals(...) is used
        // instead of calling equals on userTypeCode, so a null code falls to the else branch
        // rather than throwing.
        if ("03".equals(activity.userTypeCode)) {
            activity.startActivity(new Intent(activity, EnterpriseCertificateActivity.class));
            activity.finish();
        } else {
            activity.finish();
        }
    }

    @Override
    public void onData(Counter data, Request2 _data) {

    }

    @Override
    public void onError(ServiceException e) {

    }

    @Override
    public void onProgress(long total, long done, boolean isDone) {

    }
}
