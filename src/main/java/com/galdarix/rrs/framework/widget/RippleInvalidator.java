/*
 * Runnable whose run invalidates the held RippleView so that it is redrawn.
 */
package com.galdarix.rrs.framework.widget;

class RippleInvalidator implements Runnable {
    final RippleView rippleView;

    RippleInvalidator(RippleView rippleView) {
        this.rippleView = rippleView;
    }

    @Override
    public void run() {
        rippleView.invalidate();
    }
}
