/*
 * After the switch animation ends, the identify-code field becomes a visible numeric field of at
 * most 4 characters, and mode switching is re-enabled. This pairs with the code-login layout set
 * by LoginGetCodeAnimListener.
 */
package com.galdarix.rrs.mecv.client.account;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;

/**
 * After input mode toggle to numeric
 */
class LoginNumericInputAnimListener extends AnimatorListenerAdapter {
    final LoginActivity activity;

    LoginNumericInputAnimListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.tv_find_password.setVisibility(View.GONE);
        activity.etIdentifyCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces the field's whole filter array, so this 4-character cap also removes
        // the 16-character cap set in password mode.
        activity.etIdentifyCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        // HideReturnsTransformationMethod shows characters as typed, which undoes the password
        // masking of the other mode.
        activity.etIdentifyCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        // The toggle flag and both radio buttons are enabled only here, once the animation has
        // ended, so a new switch cannot start from inside this listener before the field is set
        // up.
        activity.switchEnabled = true;
        activity.rbLeft.setClickable(true);
        activity.rbRight.setClickable(true);
    }
}
