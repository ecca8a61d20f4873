package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

class TickHandler extends Handler {

    final TickTimer timer;

    TickHandler(TickTimer timer) {
        this.timer = timer;
    }

    @Override
    public void handleMessage(Message msg) {

        // Same lock as cancel and start, so a cancel cannot interleave with a tick.
        synchronized (timer) {
            if (timer.cancelled) {
                return;
            }
            final long millisLeft = timer.stopTimeMs
                    - SystemClock.elapsedRealtime();
            // Fewer millis left than one interval means no tick, only a wait until the end.
            if (millisLeft <= 0) {
                timer.onFinish();
            } else if (millisLeft < timer.countdownInterval) {
                // no tick, just delay until done
                sendMessageDelayed(obtainMessage(1), millisLeft);
            } else {
                // Delay is measured from before onTick. With a 1000 ms interval and a 2300 ms
                // onTick, delay is -1300, then stepped up to 700.
                long lastTickStart = SystemClock.elapsedRealtime();
                timer.onTick(millisLeft);

                // take into account user's onTick taking time to
                // execute
                long delay = lastTickStart + timer.countdownInterval
                        - SystemClock.elapsedRealtime();

                // special case: user's onTick took more than interval to
                // complete, skip to next interval
                while (delay < 0) delay += timer.countdownInterval;

                sendMessageDelayed(obtainMessage(1), delay);
            }
        }
    }

}
