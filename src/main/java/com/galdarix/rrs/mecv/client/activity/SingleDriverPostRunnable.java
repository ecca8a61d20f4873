/*
 * Runnable that moves work to the UI thread by passing a SingleDriverUiRunnable to the activity's
 * runOnUiThread.
 */
package com.galdarix.rrs.mecv.client.activity;

class SingleDriverPostRunnable implements Runnable {
    final SingleDriverInActivity activity;
    SingleDriverPostRunnable(SingleDriverInActivity singleDriverInActivity) {
        activity = singleDriverInActivity;
    }

    public void run() {
        activity.runOnUiThread(new SingleDriverUiRunnable(this));
    }
}
