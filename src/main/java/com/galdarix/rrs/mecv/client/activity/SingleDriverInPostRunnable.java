/*
 * Runnable that shows the common driver dialog only if the activity's commonEnabled flag is set at
 * the moment it runs.
 */
package com.galdarix.rrs.mecv.client.activity;

class SingleDriverInPostRunnable implements Runnable {
    
    final SingleDriverInRunnable parent;
    
    SingleDriverInPostRunnable(SingleDriverInRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (this.parent.activity.commonEnabled) {
            this.parent.activity.showCommonDriverDialog();
        }
    }
}
