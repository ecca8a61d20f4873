/*
 * Repeats a group of animators indefinitely. Each round builds a fresh AnimatorSet that plays them
 * together with this listener attached, and the end of that set starts the next round.
 */
package com.galdarix.rrs.framework.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

class LoopAnimatorListener extends AnimatorListenerAdapter {

    private boolean isStopped = false;
    private Animator[] animators;

    public LoopAnimatorListener(Animator[] animators) {
        this.animators = animators;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!isStopped) playLoop();
    }

    public void start() {
        playLoop();
    }

    public void stop() {
        // This only blocks the next round; a set that is already running plays to its end.
        isStopped = true;
    }

    private void playLoop() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.addListener(this);
        set.start();
    }
}
