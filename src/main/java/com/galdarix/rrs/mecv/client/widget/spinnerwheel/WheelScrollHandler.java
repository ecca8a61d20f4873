/*
 * Turns scroller callbacks into wheel state changes: it tracks whether a scroll is in progress,
 * forwards steps to the wheel, clamps the offset, and resets the offset when the scroll ends.
 */
package com.galdarix.rrs.mecv.client.widget.spinnerwheel;

class WheelScrollHandler implements AbstractScroller.ScrollCallback {

    final AbstractWheel wheel;

    WheelScrollHandler(AbstractWheel wheel) {
        this.wheel = wheel;
    }

    @Override
    public void onScrollStart() {
        wheel.mIsScrollingPerformed = true;
        wheel.notifyScrollingListenersAboutStart();
        wheel.onScrollStarted();
    }

    @Override
    public void onTouch() {
        wheel.onScrollTouched();
    }

    @Override
    public void onTouchUp() {
        // A release with no scroll in progress is passed to the wheel as a touch-up rather than
        // treated as the end of a drag.
        if(!wheel.mIsScrollingPerformed){
            wheel.onScrollTouchedUp();
        }
    }

    @Override
    public void onScrollStep(int i) {
        wheel.doScroll(i);
        // The offset is clamped to one base dimension in either direction, and scrolling stops at
        // that limit; with a base of 50, an offset of 63 becomes 50.
        int limitation = wheel.getBaseDimension();
        if (wheel.mScrollingOffset > limitation) {
            wheel.mScrollingOffset = limitation;
            wheel.mScroller.stopScrolling();
        } else {
            if (wheel.mScrollingOffset < -limitation) {
                wheel.mScrollingOffset = -limitation;
                wheel.mScroller.stopScrolling();
            }
        }
    }

    @Override
    public void onScrollEnd() {
        if (wheel.mIsScrollingPerformed) {
            wheel.notifyScrollingListenersAboutEnd();
            wheel.mIsScrollingPerformed = false;
            wheel.onScrollFinished();
        }
        // The offset is cleared and the wheel redrawn whether or not a scroll was in progress.
        wheel.mScrollingOffset = 0;
        wheel.invalidate();
    }

    @Override
    public void onScrollAnimate() {
        // Only an offset larger than one pixel starts animateScroll; a smaller one is left as it
        // is.
        if (Math.abs(wheel.mScrollingOffset) > 1) {
            wheel.mScroller.animateScroll(wheel.mScrollingOffset, 0);
        }
    }
}
