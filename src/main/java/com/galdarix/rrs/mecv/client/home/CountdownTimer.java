/*
 * Counts a TextView up to a limit, one step per 10 ms, with a daemon Timer running CountdownTask
 * and CountdownHandler applying each update.
 */
package com.galdarix.rrs.mecv.client.home;

import android.os.Handler;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

//数字跳动设置
public class CountdownTimer {
    TextView timerView;
    int limit;
    Timer timer;
    TimerTask task = new CountdownTask(this);

    int elapsed = 0;

    final Handler handler = new CountdownHandler(this);

    public void start(TextView view, int limit) {
        timerView = view;
        this.limit = limit;
        elapsed = 0;
        timer = new Timer(true);
        // The same task object is scheduled each time, so start can succeed only once per
        // instance.
        timer.schedule(task, 0, 10);
    }
}
