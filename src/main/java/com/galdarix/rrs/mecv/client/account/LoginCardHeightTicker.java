/*
 * On every animation frame, the current animated value is unboxed to int and set as login_card's
 * layout height. requestLayout() then makes the change visible. The animator therefore has to emit
 * Integer values.
 */
package com.galdarix.rrs.mecv.client.account;

import android.animation.ValueAnimator;

/**
 * Update card height while the login_card height changes
 */
class LoginCardHeightTicker implements ValueAnimator.AnimatorUpdateListener {
    final LoginActivity activity;

    LoginCardHeightTicker(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        activity.login_card.getLayoutParams().height = (int) animation.getAnimatedValue();
        activity.login_card.requestLayout();
    }
}
