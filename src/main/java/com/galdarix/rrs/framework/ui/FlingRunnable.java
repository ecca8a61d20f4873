/*
 * Drives a fling frame by frame: it advances the scroller, scrolls vertically to its position, and
 * reposts itself until the scroller finishes.
 */
package com.galdarix.rrs.framework.ui;

class FlingRunnable implements Runnable {
    final OverScrollView view;

    FlingRunnable(OverScrollView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.mScroller.computeScrollOffset();
        view.scrollTo(0, view.mScroller.getCurrY());
        if (!view.mScroller.isFinished())
            view.post(this);
    }
}
