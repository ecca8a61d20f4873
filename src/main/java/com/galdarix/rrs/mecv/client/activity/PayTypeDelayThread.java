/*
 * Background thread that waits two seconds and then passes its stored request builder to the pay
 * type activity's sendRequest, all on this thread.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.os.SystemClock;

import unnamed.RequestBuilder;

class PayTypeDelayThread extends Thread {

    final ChoicePayTypeActivity activity;
    final RequestBuilder task;

    PayTypeDelayThread(ChoicePayTypeActivity activity, RequestBuilder task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        SystemClock.sleep(2000);
        this.activity.sendRequest(this.task);
    }
}
