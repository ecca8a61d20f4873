/*
 * Launcher delay timer. When it finishes, it initializes the app component and push service, then
 * opens GuideActivity on the first run or HomePagerActivity on later runs, and closes the
 * launcher. The first-run flag is kept in the "GuideActivity" preferences file.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.Log;

import com.galdarix.rrs.mecv.MyApp;
import com.galdarix.rrs.mecv.client.guide.GuideActivity;
import com.galdarix.rrs.mecv.client.home.HomePagerActivity;

// LauncherActivity
class LauncherCountDownTimer extends CountDownTimer {
     final LauncherActivity activity;

    LauncherCountDownTimer(LauncherActivity launcherActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = launcherActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        MyApp.getInstance().getAppComponent().initialize();
        ((MyApp) MyApp.getInstance()).initJPush();
        Intent intent = new Intent();
        SharedPreferences preferences = this.activity.getSharedPreferences("GuideActivity", Context.MODE_PRIVATE);
        // A missing key defaults to true, so a fresh install is treated as the first run.
        boolean isFirstRun = preferences.getBoolean("isFirstRun", true);
        SharedPreferences.Editor editor = preferences.edit();
        if (isFirstRun) {
            Log.d("debug-----", "第一次运行");
            editor.putBoolean("isFirstRun", false);
            // commit writes synchronously, so the flag is already false before the guide opens and
            // the guide appears only once.
            editor.commit();
            intent.setClass(this.activity, GuideActivity.class);
        } else {
            Log.d("debug-----", "不是第一次运行");
            intent.setClass(this.activity, HomePagerActivity.class);
        }
        this.activity.startActivity(intent);
        // Finishing removes the launcher, so pressing back on the next screen does not return to
        // it.
        this.activity.finish();
    }
}
