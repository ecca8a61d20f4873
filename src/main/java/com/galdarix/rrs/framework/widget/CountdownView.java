package com.galdarix.rrs.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the time left as "mm:ss", counting down once a second, and tells its listener when the
 * time is up.
 */
public class CountdownView extends TextView {

    public interface Listener {
        void onFinish(CountdownView cv);
    }

    private static final long INTERVAL = 1000;

    Listener mOnCountdownEndListener;
    private CountdownTimer mCountdownTimer;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        allShowZero();
    }

    public void start(long millisecond) {
        stop();
        if (millisecond <= 0) {
            return;
        }
        updateShow(millisecond);
        mCountdownTimer = new ViewCountdownTimer(this, millisecond, INTERVAL);
        mCountdownTimer.start();
    }

    public void stop() {
        if (mCountdownTimer != null) {
            mCountdownTimer.cancel();
            mCountdownTimer = null;
        }
    }

    public void setOnCountdownEndListener(Listener listener) {
        mOnCountdownEndListener = listener;
    }

    /**
     * Rounds up to whole seconds, so 61,500 ms left shows "01:02".
     */
    public void updateShow(long ms) {
        long seconds = (ms + 999) / 1000;
        setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
    }

    public void allShowZero() {
        setText("00:00");
    }
}
