/*
 * Countdown timer that carries an order id and a cancelled flag. Its own tick and finish handlers
 * do no work, so subclasses such as WatchDogTimer add the behavior.
 */
package com.galdarix.rrs.mecv.client.service;

import android.os.CountDownTimer;
import android.util.Log;

public class TaggedCountDownTimer extends CountDownTimer {
    private boolean cancelled = false;
    private final String orderId;

    public TaggedCountDownTimer(long millisInFuture, long countDownInterval, String orderId) {
        super(millisInFuture, countDownInterval);
        this.orderId = orderId;
        Log.d("RRSCountDownTimer", orderId);
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    /**
     * Only sets the flag; cancel() must still be called to stop the countdown.
     */
    public void markCancelled() {
        this.cancelled = true;
    }

    @Override
    public void onFinish() {
        if (cancelled) {
        }
    }
}
