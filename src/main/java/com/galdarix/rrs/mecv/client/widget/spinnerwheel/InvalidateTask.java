/*
 * A Runnable that calls the wheel's invalidateItemsLayout with false when run, so a relayout can
 * be posted to run later.
 */
package com.galdarix.rrs.mecv.client.widget.spinnerwheel;

class InvalidateTask implements Runnable {

    final AbstractWheel wheel;

    InvalidateTask(AbstractWheel wheel) {
        this.wheel = wheel;
    }

    @Override
    public void run() {
        wheel.invalidateItemsLayout(false);
    }
}
