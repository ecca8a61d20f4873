package com.galdarix.rrs.framework.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Scroller;

/**
 * A ScrollView whose child's top padding is a hidden pull area: the view rests scrolled just past
 * it, can be pulled into it, and springs back when released there.
 */
public class OverScrollView extends ScrollView {

    private static final int SPRING_BACK_DURATION = 300;

    Scroller mScroller;
    View child;
    private boolean scrolledToTop;

    public OverScrollView(Context context) {
        this(context, null);
    }

    public OverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            child = getChildAt(0);
            if (!scrolledToTop) {
                scrolledToTop = true;
                post(new ScrollToTopRunnable(this));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (child != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            int top = child.getPaddingTop();
            if (getScrollY() < top) {
                mScroller.startScroll(0, getScrollY(), 0, top - getScrollY(), SPRING_BACK_DURATION);
                post(new FlingRunnable(this));
            }
        }
        return handled;
    }
}
