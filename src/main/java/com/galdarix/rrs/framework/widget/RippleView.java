package com.galdarix.rrs.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A container that draws a spreading circle from the touch point over its content and turns a
 * tap into a click, a long press into a long click.
 */
public class RippleView extends RelativeLayout {

    private static final int FRAME_RATE = 10;
    private static final int DURATION = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final Runnable invalidator = new RippleInvalidator(this);
    private float x;
    private float y;
    private float maxRadius;
    private int timer;
    private boolean animationRunning;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(0x33000000);
        gestureDetector = new GestureDetector(context, new RippleGestureListener(this));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!animationRunning) {
            return;
        }
        if (timer * FRAME_RATE >= DURATION) {
            animationRunning = false;
            timer = 0;
            return;
        }
        float radius = maxRadius * timer * FRAME_RATE / DURATION;
        canvas.drawCircle(x, y, radius, paint);
        timer++;
        postDelayed(invalidator, FRAME_RATE);
    }

    void animateRipple(MotionEvent event) {
        if (!isEnabled() || animationRunning) {
            return;
        }
        x = event.getX();
        y = event.getY();
        maxRadius = (float) Math.hypot(Math.max(x, getWidth() - x), Math.max(y, getHeight() - y));
        timer = 0;
        animationRunning = true;
        invalidate();
    }

    void sendClickEvent(boolean isLongClick) {
        if (isLongClick) {
            performLongClick();
        } else {
            performClick();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            animateRipple(event);
            sendClickEvent(false);
        }
        return true;
    }
}
