/*
 * Each frame of a ValueAnimator is copied into login_card's layout height, and requestLayout()
 * makes the card re-measure at that height. The animator must produce Integer values, for example
 * from ValueAnimator.ofInt, or the (int) cast fails.
 */
package com.galdarix.rrs.mecv.client.account;

import android.animation.ValueAnimator;

/**
 * Sync card height
 */
class LoginCardHeightAnimator implements ValueAnimator.AnimatorUpdateListener {
    final LoginActivity activity;

    LoginCardHeightAnimator(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        activity.login_card.getLayoutParams().height = (int) animation.getAnimatedValue();
        activity.login_card.requestLayout();
    }
}
