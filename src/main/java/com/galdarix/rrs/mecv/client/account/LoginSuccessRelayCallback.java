/*
 * Handles a login response. onValue casts it to UserInfoResponse, shows a success toast, saves the
 * user id, company id and typed phone through UserAccount.persist(), and finishes the activity.
 * All other callbacks are empty, so errors and progress are silently dropped.
 */
package com.galdarix.rrs.mecv.client.account;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;
import unnamed.UserInfoResponse;

/**
 * Login success
 */
class LoginSuccessRelayCallback implements CallResult.ResultListener {
    final LoginActivity activity;

    LoginSuccessRelayCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onValue(Object value) {
        // A value that is not a UserInfoResponse makes this cast throw.
        UserInfoResponse info = (UserInfoResponse) value;
        ToastUtils.postToastAlways("登录成功");
        // Spaces left by the phone formatter are removed before storing, so "139 0000 1111"
        // becomes "13900001111". The chained setters return the same singleton, and persist() is
        // skipped while it is locked.
        UserAccount.getInstance()
                .setUserId(info.getUserId())
                .setCompanyId(info.getCompanyId())
                .setPhone(activity.etPhoneNumber.getText().toString().trim().replace(" ",""))
                .persist();
        activity.finish();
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
