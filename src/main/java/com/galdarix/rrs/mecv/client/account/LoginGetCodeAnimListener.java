/*
 * When the animation ends, this undoes the password layout for verification-code login. It
 * relabels the button, sets a hint asking for a 4-digit code, clears the field and shows the city
 * row and its line again.
 */
package com.galdarix.rrs.mecv.client.account;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.galdarix.rrs.mecv.client.R;

/**
 * To get code
 */
class LoginGetCodeAnimListener extends AnimatorListenerAdapter {
    final LoginActivity activity;

    LoginGetCodeAnimListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.mBtnAccessIdentifyCode.setText(R.string.got_code);
        activity.etIdentifyCode.setHint("请输入4位验证码");
        // Emptying the field drops any password typed before the switch, so it does not remain in
        // the code box.
        activity.etIdentifyCode.setText("");
        activity.loginCity.setVisibility(View.VISIBLE);
        activity.line_top_location.setVisibility(View.VISIBLE);
    }
}
