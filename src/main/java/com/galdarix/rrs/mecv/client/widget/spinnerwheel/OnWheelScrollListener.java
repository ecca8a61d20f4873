/*
 * Callbacks fired when a wheel starts scrolling and when it finishes.
 */
package com.galdarix.rrs.mecv.client.widget.spinnerwheel;

public interface OnWheelScrollListener {
    void onScrollingStarted(AbstractWheel wheel);
    void onScrollingFinished(AbstractWheel wheel);
}
