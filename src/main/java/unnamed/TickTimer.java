package unnamed;

import android.os.Handler;
import android.os.SystemClock;

/**
 * <p/>
 * Schedule a countdown until a time in the future, with periodic ticks.
 * <p/>
 * Similar to {@link android.os.CountDownTimer CountDownTimer}; the ticks are
 * delivered by {@link TickHandler}.
 *
 */
public abstract class TickTimer {
    /**
     * Duration of the countdown in millis.
     */
    private final long millisInFuture;

    /**
     * The interval in millis that the user receives callbacks
     */
    final long countdownInterval;

    /**
     * Read by the handler while holding this timer's lock.
     */
    boolean cancelled = false;

    /**
     * Elapsed-realtime millis at which the countdown ends.
     */
    long stopTimeMs;

    /**
     * The handler binds to the looper of the thread constructing the timer, so ticks run there.
     */
    private Handler handler = new TickHandler(this);

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()} is called
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public TickTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
    }

    /**
     * Cancel the countdown.
     */
    public synchronized final void cancel() {
        cancelled = true;
        // The flag stops a message already being handled; removing what=1 drops those still
        // queued.
        handler.removeMessages(1);
    }

    /**
     * Start the countdown.
     */
    public synchronized final TickTimer start() {
        cancelled = false;
        // A non-positive duration finishes at once on the calling thread, with no tick.
        if (millisInFuture <= 0) {
            onFinish();
        } else {
            // Elapsed realtime is unaffected by wall-clock changes.
            stopTimeMs = SystemClock.elapsedRealtime() + millisInFuture;
            // The first message has no delay, so the first tick comes almost at once with about
            // the whole duration left.
            handler.sendMessage(handler.obtainMessage(1));
        }
        return this;
    }


    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();


}
