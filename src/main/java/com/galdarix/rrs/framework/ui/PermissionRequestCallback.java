/*
 * Handles the outcome of asking again for the permissions that were denied the first time.
 */
package com.galdarix.rrs.framework.ui;

import android.annotation.TargetApi;
import android.os.Build;

import unnamed.PermissionRequest;

class PermissionRequestCallback implements PermissionRequest.PermissionCallback {
    final PermissionCallback callback;

    PermissionRequestCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGranted(String[] permissions) {
        callback.activity.onPermissionsGranted(permissions);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onDenied(String[] permissions) {
        // Requests again under code 102, which brings the answer back to
        // BaseActivity.onRequestPermissionsResult, and then reports the denial to the activity.
        // requestPermissions needs API 23.
        callback.activity.requestPermissions(permissions, 102);
        callback.activity.onPermissionsDenied(permissions);
    }
}
