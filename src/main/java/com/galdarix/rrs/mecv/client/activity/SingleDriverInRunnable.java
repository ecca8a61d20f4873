/*
 * Runnable that passes a SingleDriverInPostRunnable to runOnUiThread, so the dialog check runs on
 * the UI thread whatever thread this runnable starts on.
 */
package com.galdarix.rrs.mecv.client.activity;

class SingleDriverInRunnable implements Runnable {
    
    final SingleDriverInActivity activity;
    
    SingleDriverInRunnable(SingleDriverInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new SingleDriverInPostRunnable(this));
    }
}
