/*
 * Scrolls the view to x 0 and to a y equal to its child's top padding.
 */
package com.galdarix.rrs.framework.ui;

class ScrollToTopRunnable implements Runnable {
    final OverScrollView view;

    ScrollToTopRunnable(OverScrollView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.scrollTo(0, view.child.getPaddingTop());
    }
}
