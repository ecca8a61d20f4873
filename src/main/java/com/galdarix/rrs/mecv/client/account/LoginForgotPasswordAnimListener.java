/*
 * Once the switch animation ends, the login card is set up for password entry: the button and the
 * input hint are relabeled, the field is emptied, and the city row and its top line are hidden.
 */
package com.galdarix.rrs.mecv.client.account;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.galdarix.rrs.mecv.client.R;

/**
 * Switches the login card to password mode
 */
class LoginForgotPasswordAnimListener extends AnimatorListenerAdapter {
    final LoginActivity activity;

    LoginForgotPasswordAnimListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.mBtnAccessIdentifyCode.setText(R.string.forget_password);
        activity.etIdentifyCode.setHint(R.string.input_password);
        // Clearing the field stops text typed in the previous mode from carrying over into the
        // password field.
        activity.etIdentifyCode.setText("");
        // GONE also removes the row's space from the layout, unlike INVISIBLE, so the card can
        // shrink to fit.
        activity.loginCity.setVisibility(View.GONE);
        activity.line_top_location.setVisibility(View.GONE);
    }
}
