/*
 * Handler that runs each tick of a CountdownTimer while holding the timer's lock, so cancel and
 * pause cannot change its state partway through a tick. It stops rescheduling once the timer is
 * cancelled, paused or expired.
 */
package com.galdarix.rrs.framework.widget;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

class CountdownHandler extends Handler {
    final CountdownTimer timer;

    CountdownHandler(CountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void handleMessage(Message msg) {
        synchronized (timer) {
            if (timer.isCancelled || timer.isPaused) {
                return;
            }

            final long millisLeft = timer.endTime - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                timer.onFinish();
            } else {
                long lastTickStart = SystemClock.elapsedRealtime();
                timer.onTick(millisLeft);

                // 减去执行事情所消耗的时间
                long delay = lastTickStart + timer.countdownInterval - SystemClock.elapsedRealtime();

                // 特殊情况. 执行事情时间过长, 以致迈过了countDownInterval的倍数
                while (delay < 0) delay += timer.countdownInterval;
                // Example with a 1000 ms interval: an onTick taking 300 ms gives a delay of 700,
                // and one taking 2300 ms gives -1300, which the loop raises to 700.
                sendMessageDelayed(obtainMessage(1), delay);
            }
        }
    }
}
