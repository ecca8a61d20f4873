package com.galdarix.rrs.mecv.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A pay button that counts down the seconds left to pay in its text and calls back when they run
 * out.
 */
public class TimerButton extends Button {

    public interface OnFinishedListener {
        void onTimerFinished();
    }

    int time;
    OnFinishedListener iTimerButtonCallback;
    private final TimerButtonHandler handler = new TimerButtonHandler(this);

    public TimerButton(Context context) {
        super(context);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(int seconds) {
        time = seconds;
    }

    public void setTimerButtonCallback(OnFinishedListener callback) {
        iTimerButtonCallback = callback;
    }

    /**
     * Restarts the countdown from the time last set.
     */
    public void start() {
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeMessages(0);
        handler.removeMessages(1);
        super.onDetachedFromWindow();
    }
}
