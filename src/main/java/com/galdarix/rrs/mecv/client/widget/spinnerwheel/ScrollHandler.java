/*
 * Drives a scroll frame by frame: each message advances the underlying scroller, reports the
 * distance moved to the callback, and reposts itself until the motion ends.
 */
package com.galdarix.rrs.mecv.client.widget.spinnerwheel;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler {

    final AbstractScroller owner;

    ScrollHandler(AbstractScroller owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.scroller.computeScrollOffset();
        int currentPosition = owner.getCurrentPosition();
        // The delta is last minus current, so a position moving from 0 to 30 reports -30.
        int delta = owner.lastPosition - currentPosition;
        owner.lastPosition = currentPosition;
        if (delta != 0) {
            owner.callback.onScrollStep(delta);
        }

        // Forces completion once the position is within one pixel of the target, so the loop does
        // not wait on sub-pixel steps.
        if (Math.abs(currentPosition - owner.getFinalPosition()) < 1) {
            owner.scroller.forceFinished(true);
        }

        if (!owner.scroller.isFinished()) {
            owner.scrollHandler.sendEmptyMessage(msg.what);
        } else if (msg.what == 0){
            owner.scheduleAnimation();
        }else {
            owner.finishScroll();
        }
    }
}
