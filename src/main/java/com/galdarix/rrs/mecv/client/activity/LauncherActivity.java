package com.galdarix.rrs.mecv.client.activity;

import android.os.Bundle;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;

import unnamed.ActionEvent;

/**
 * Splash screen. When its timer runs out, LauncherCountDownTimer sets up the app component and
 * push, then opens the guide on a first run or the home screen after that.
 */
public class LauncherActivity extends BaseActivity {
    private static final long SPLASH_MILLIS = 2000;

    private LauncherCountDownTimer timer;

    @Override
    public boolean isBareMode() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        timer = new LauncherCountDownTimer(this, SPLASH_MILLIS, 1000);
        timer.start();
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {
    }

    @Override
    public void onPermissionsDenied(String[] permissions) {
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onNetworkDisconnected() {
    }

    @Override
    public void onPluginAttached(ActionEvent plugin) {
    }

    @Override
    public void onPluginDetached(ActionEvent plugin) {
    }

    @Override
    public void onPluginStarted(ActionEvent plugin) {
    }

    @Override
    public void onPluginStopped(ActionEvent plugin) {
    }
}
