/*
 * Adapts AbstractScroller to vertical motion: it drives the y axis of the underlying scroller and
 * reads touch positions from the event's y coordinate.
 */
package com.galdarix.rrs.mecv.client.widget.spinnerwheel;

import android.content.Context;
import android.view.MotionEvent;

public class VerticalScroller extends AbstractScroller {

    public VerticalScroller(Context context, ScrollCallback callback) {
        super(context, callback);
    }

    @Override
    protected int getCurrentPosition() {
        return scroller.getCurrY();
    }

    @Override
    protected int getFinalPosition() {
        return scroller.getFinalY();
    }

    @Override
    protected float getTouchPosition(MotionEvent event) {
        return event.getY();
    }

    @Override
    protected void startScroll(int sy, int duration) {
        scroller.startScroll(0, 0, 0, sy, duration);
    }

    @Override
    protected void fling(int position, int velocityX, int velocityY) {
        // The velocity is negated so an upward swipe advances the position; the y bounds are
        // effectively unbounded and x stays at 0.
        scroller.fling(0, position, 0, -velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

}
