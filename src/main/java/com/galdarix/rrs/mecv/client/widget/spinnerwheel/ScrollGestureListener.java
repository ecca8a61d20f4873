/*
 * Gesture callbacks for a scroller: plain scrolls are consumed and do nothing here, while a fling
 * starts a fling on the scroller and kicks off its step loop.
 */
package com.galdarix.rrs.mecv.client.widget.spinnerwheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

    final AbstractScroller scroller;

    ScrollGestureListener(AbstractScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Resetting the baseline to 0 makes the handler's first delta count from the fling start.
        // Message 0 marks the fling phase, after which ScrollHandler calls scheduleAnimation.
        scroller.lastPosition = 0;
        scroller.fling(scroller.lastPosition, (int)velocityX, (int)velocityY);
        scroller.postScrollMessage(0);
        return true;
    }
}
