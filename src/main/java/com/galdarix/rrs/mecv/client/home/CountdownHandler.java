/*
 * Handler that takes CountdownTask ticks on the Looper of the thread that built the
 * CountdownTimer, and advances, shows and caps the shared counter.
 */
package com.galdarix.rrs.mecv.client.home;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
    final CountdownTimer owner;

    CountdownHandler(CountdownTimer owner) {
        this.owner = owner;
    }

    @Override
    public synchronized void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                owner.elapsed++;
                // A tick queued before cancel can still arrive, and going past the limit only
                // cancels again. For example, limit 3 shows 1, 2 and 3, then cancels at 3.
                if (owner.elapsed > owner.limit) {
                    owner.timer.cancel();
                    break;
                } else {
                    owner.timerView.setText(owner.elapsed + "");
                    if (owner.elapsed == owner.limit) {
                        owner.timer.cancel();
                    }
                }
                // falls through
            default:
                super.handleMessage(msg);
        }
    }
}
