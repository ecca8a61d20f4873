/*
 * Adapts AbstractScroller to horizontal motion: it maps the single scroll position onto the x axis
 * of the underlying scroller and reads touch positions from the event's x coordinate.
 */
package com.galdarix.rrs.mecv.client.widget.spinnerwheel;

import android.content.Context;
import android.view.MotionEvent;

public class HorizontalScroller extends AbstractScroller {

    public HorizontalScroller(Context context, ScrollCallback callback) {
        super(context, callback);
    }

    @Override
    protected int getCurrentPosition() {
        return scroller.getCurrX();
    }

    @Override
    protected int getFinalPosition() {
        return scroller.getFinalX();
    }

    @Override
    protected float getTouchPosition(MotionEvent event) {
        return event.getX();
    }

    @Override
    protected void startScroll(int sx, int duration) {
        scroller.startScroll(0, 0, sx, 0, duration);
    }

    @Override
    protected void fling(int position, int velocityX, int velocityY) {
       // The velocity is negated so a leftward swipe moves the position forward; the x bounds are
       // effectively unbounded and y is pinned to 0.
       scroller.fling(position, 0, -velocityX, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE, 0, 0);
    }

}
