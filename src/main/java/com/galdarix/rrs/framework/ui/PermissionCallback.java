/*
 * Handles the result dispatched under code 102. When everything is granted, the activity gets
 * onPermissionsGranted with the original array. Otherwise a new wrapper asks again for only the
 * denied permissions, and PermissionRequestCallback handles that outcome.
 */
package com.galdarix.rrs.framework.ui;

import unnamed.ComponentFactory;
import unnamed.PermissionDispatcher;

class PermissionCallback implements PermissionDispatcher.Callback {
    final BaseActivity activity;
    final String[] permissions;

    PermissionCallback(BaseActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onAllGranted() {
        activity.onPermissionsGranted(permissions);
    }

    @Override
    public void onResult(String[] granted, String[] denied) {
        ComponentFactory.createWrapper(activity)
                .withPermissions(denied)
                .withCallback(new PermissionRequestCallback(this))
                .request();
    }
}
