/*
 * Activity that finishes as soon as it is created; its permission, network and plugin callbacks
 * are all empty.
 */
package com.galdarix.rrs.framework;

import android.os.Bundle;

import com.galdarix.rrs.framework.ui.BaseActivity;

import unnamed.ActionEvent;

/**
 * 空壳Activity，创建后立即结束，其余回调均为空实现。
 */
public class ShellActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish only schedules teardown, so the calls after it still run during this onCreate.
        finish();
        // Each NoOpPlugin goes to an empty override here, so these calls have no effect.
        onPluginStopped(new NoOpPlugin());
        onPluginAttached(new NoOpPlugin());
        onPluginDetached(new NoOpPlugin());
        onPluginStarted(new NoOpPlugin());
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {

    }

    @Override
    public void onPermissionsDenied(String[] permissions) {

    }

    @Override
    public String[] getRequiredPermissions() {
        // Returns null instead of an empty array.
        return null;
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
