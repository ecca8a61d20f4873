package com.galdarix.rrs.framework.ui;

import android.annotation.TargetApi;
import android.os.Build;

import unnamed.PermissionRequest;

/**
 * First check of an activity's required permissions: granted ones are reported at once, missing
 * ones are asked for with code 102, whose answer comes back through onRequestPermissionsResult.
 */
class ActivityPermissionCallback implements PermissionRequest.PermissionCallback {
    final BaseActivity activity;

    ActivityPermissionCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] permissions) {
        activity.onPermissionsGranted(permissions);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onDenied(String[] permissions) {
        activity.requestPermissions(permissions, 102);
    }
}
