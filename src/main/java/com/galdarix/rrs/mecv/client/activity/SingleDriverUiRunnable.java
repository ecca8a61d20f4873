/*
 * UI-thread step posted by SingleDriverPostRunnable; it shows the no-response dialog only while
 * commonEnabled is still true.
 */
package com.galdarix.rrs.mecv.client.activity;

class SingleDriverUiRunnable implements Runnable {
    final SingleDriverPostRunnable parent;
    SingleDriverUiRunnable(SingleDriverPostRunnable singleDriverPostRunnable) {
        parent = singleDriverPostRunnable;
    }

    public void run() {
        if (parent.activity.commonEnabled) parent.activity.showNoResponseDialog();
    }
}
