/*
 * Follows a running ValueAnimator frame by frame, writing each Integer value into login_card's
 * layout height and calling requestLayout() so the card re-measures. Float-valued animators would
 * break the (int) unboxing cast.
 */
package com.galdarix.rrs.mecv.client.account;

import android.animation.ValueAnimator;

/**
 * Sync card height
 */
class LoginCardHeightSyncer implements ValueAnimator.AnimatorUpdateListener {
    final LoginActivity activity;

    LoginCardHeightSyncer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animatorLoginCard) {
        activity.login_card.getLayoutParams().height = (int) animatorLoginCard.getAnimatedValue();
        activity.login_card.requestLayout();
    }
}
