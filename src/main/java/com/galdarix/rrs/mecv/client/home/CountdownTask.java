/*
 * Timer task that, on the Timer's background thread, posts a what == 1 message so the view update
 * runs on the handler's thread.
 */
package com.galdarix.rrs.mecv.client.home;

import android.os.Message;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final CountdownTimer owner;

    CountdownTask(CountdownTimer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        owner.handler.sendMessage(message);
    }
}
