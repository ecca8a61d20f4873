/*
 * Counts down a TimerButton one second per message. Message 0 lowers the button's time, shows the
 * minutes and seconds left and queues the next tick. Message 1 shows zero time and calls the
 * finish callback if one is set.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.os.Handler;
import android.os.Message;

class TimerButtonHandler extends Handler {
    final TimerButton button;

    TimerButtonHandler(TimerButton button) {
        this.button = button;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                button.time--;
                int m = button.time / 60;
                int s = button.time % 60;

                // At time 2, the tick lowers it to 1, shows 0 minutes 1 second and queues message
                // 1 instead of another tick, so the finish runs one second later.
                if (button.time > 1) {
                    TimerButtonHandler.this.sendEmptyMessageDelayed(0, 1000);
                    button.setText("去支付\n(剩余" + m + "分钟" + s + "秒)");
                } else {
                    if (button.time > 0) {
                        button.setText("去支付\n(剩余" + m + "分钟" + s + "秒)");
                    }
                    TimerButtonHandler.this.sendEmptyMessageDelayed(1, 1000);
                }
                break;
            case 1:
                button.setText("去支付\n(剩余0分钟0秒)");
                if (button.iTimerButtonCallback != null) {
                    button.iTimerButtonCallback.onTimerFinished();
                }
                break;
        }
    }
}
