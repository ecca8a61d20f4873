/*
 * Abstract countdown driven by messages handled in CountdownHandler, which reads endTime,
 * countdownInterval and the cancel and pause flags under this object's lock. start sets endTime
 * from elapsedRealtime and posts the first message, and each handled message schedules the next
 * until time runs out. pause stores the remaining millis and drops pending messages, and resume
 * restarts from that stored value.
 */
package com.galdarix.rrs.framework.widget;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 在界面锁屏或跳转时，计时器照样执行.<br>
 * 亦可在界面锁屏和跳转时，用{@link #pause()}暂停计时，界面恢复时再用{@link #resume()}恢复计时.
 */
public abstract class CountdownTimer {
    /**
     * Total countdown duration in millis.
     */
    private final long millisInFuture;

    /**
     * The interval in millis that the user receives callbacks
     */
    final long countdownInterval;

    long endTime;

    boolean isCancelled = false;

    boolean isPaused = false;

    private long pausedRemaining;

    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * constructs the timer, and callbacks run on that thread.
     */
    private Handler handler = new CountdownHandler(this);

    public CountdownTimer(long millisInFuture, long countdownInterval) {
        // Only intervals above one second add 15 ms to the total: (60000, 2000) gives 60015, while
        // (60000, 1000) stays 60000.
        if (countdownInterval <= 1000)
            this.millisInFuture = millisInFuture;
        else
            this.millisInFuture = millisInFuture + 15;

        this.countdownInterval = countdownInterval;
    }

    /**
     * 倒计时结束.
     */
    public abstract void onFinish();

    /**
     * 每经过{@link #countdownInterval}毫秒调用一次该方法.
     */
    public abstract void onTick(long millisRemaining);

    private synchronized CountdownTimer startTimer(long remainMillis) {
        isCancelled = false;
        isPaused = false;
        // Zero or negative remaining time calls onFinish at once on the caller's thread, with no
        // tick.
        if (remainMillis <= 0) {
            onFinish();
        } else {
            endTime = SystemClock.elapsedRealtime() + remainMillis;

            Message msg = handler.obtainMessage(1);
            handler.sendMessage(msg);
        }
        return this;
    }

    /**
     * 开始倒计时.
     */
    public final synchronized void start() {
        startTimer(millisInFuture);
    }

    /**
     * 取消倒计时.
     */
    public final synchronized void cancel() {
        isCancelled = true;
        handler.removeMessages(1);
    }

    /**
     * 暂停倒计时.
     */
    public final synchronized void pause() {
        if (isCancelled) {
            return;
        }
        isPaused = true;
        pausedRemaining = endTime - SystemClock.elapsedRealtime();
        handler.removeMessages(1);
    }

    /**
     * 继续倒计时.
     */
    public final synchronized void resume() {
        if (isCancelled) {
            return;
        }

        // Calling resume without an earlier pause does nothing.
        if (isPaused) {
            isPaused = false;
            startTimer(pausedRemaining);
        }
    }
}
