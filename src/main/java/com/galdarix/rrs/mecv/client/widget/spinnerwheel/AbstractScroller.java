package com.galdarix.rrs.mecv.client.widget.spinnerwheel;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

/**
 * Turns touches, flings and programmatic scrolls into scroll steps for a wheel. Message 0 drives a
 * scroll or fling; when it ends the wheel is asked to settle, and message 1 drives that animation.
 */
public abstract class AbstractScroller {

    public interface ScrollCallback {
        void onScrollStart();
        void onTouch();
        void onTouchUp();
        void onScrollStep(int distance);
        void onScrollEnd();
        void onScrollAnimate();
    }

    private static final int SCROLL_DURATION = 400;
    private static final int MSG_SCROLL = 0;
    private static final int MSG_ANIMATE = 1;

    final ScrollCallback callback;
    Scroller scroller;
    int lastPosition;
    final Handler scrollHandler = new ScrollHandler(this);
    private final GestureDetector gestureDetector;
    private float lastTouchPosition;
    private boolean scrolling;

    public AbstractScroller(Context context, ScrollCallback callback) {
        this.callback = callback;
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new ScrollGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void animateScroll(int distance, int time) {
        scroller.forceFinished(true);
        lastPosition = 0;
        startScroll(distance, time != 0 ? time : SCROLL_DURATION);
        postScrollMessage(MSG_SCROLL);
        startScrolling();
    }

    public void stopScrolling() {
        scroller.forceFinished(true);
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchPosition = getTouchPosition(event);
                scroller.forceFinished(true);
                clearMessages();
                callback.onTouch();
                break;
            case MotionEvent.ACTION_UP:
                if (scroller.isFinished()) {
                    callback.onTouchUp();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int distance = (int) (getTouchPosition(event) - lastTouchPosition);
                if (distance != 0) {
                    startScrolling();
                    callback.onScrollStep(distance);
                    lastTouchPosition = getTouchPosition(event);
                }
                break;
        }
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            scheduleAnimation();
        }
        return true;
    }

    void postScrollMessage(int what) {
        clearMessages();
        scrollHandler.sendEmptyMessage(what);
    }

    private void clearMessages() {
        scrollHandler.removeMessages(MSG_SCROLL);
        scrollHandler.removeMessages(MSG_ANIMATE);
    }

    void scheduleAnimation() {
        callback.onScrollAnimate();
        postScrollMessage(MSG_ANIMATE);
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            callback.onScrollStart();
        }
    }

    void finishScroll() {
        if (scrolling) {
            callback.onScrollEnd();
            scrolling = false;
        }
    }

    protected abstract int getCurrentPosition();

    protected abstract int getFinalPosition();

    protected abstract float getTouchPosition(MotionEvent event);

    protected abstract void startScroll(int distance, int duration);

    protected abstract void fling(int position, int velocityX, int velocityY);
}
