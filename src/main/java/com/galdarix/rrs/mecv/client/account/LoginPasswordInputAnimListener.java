/*
 * When the switch animation ends, the identify-code field becomes a masked text field of at most
 * 16 characters for password login, and mode switching is opened again. It mirrors
 * LoginNumericInputAnimListener.
 */
package com.galdarix.rrs.mecv.client.account;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Toggle input mode to password
 */
class LoginPasswordInputAnimListener extends AnimatorListenerAdapter {
    final LoginActivity activity;

    LoginPasswordInputAnimListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.tv_find_password.setVisibility(View.GONE);
        // TYPE_TEXT_VARIATION_PASSWORD only takes effect combined with TYPE_CLASS_TEXT, which is
        // why both flags are ORed together.
        activity.etIdentifyCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // This replaces the filter array, dropping the 4-character code limit from numeric mode.
        activity.etIdentifyCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        activity.etIdentifyCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Switching and both radio buttons are enabled only after the field has been reconfigured.
        activity.switchEnabled = true;
        activity.rbLeft.setClickable(true);
        activity.rbRight.setClickable(true);
    }
}
