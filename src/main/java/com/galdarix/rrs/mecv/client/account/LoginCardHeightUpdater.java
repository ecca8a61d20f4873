/*
 * Writes each animated Integer value into login_card's layout height and requests a new layout, so
 * the card resizes in step with the animator. Only Integer-valued animators fit the cast.
 */
package com.galdarix.rrs.mecv.client.account;

import android.animation.ValueAnimator;

/**
 * Update card height
 */
class LoginCardHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    final LoginActivity activity;

    LoginCardHeightUpdater(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        activity.login_card.getLayoutParams().height = (int) animation.getAnimatedValue();
        activity.login_card.requestLayout();
    }
}
