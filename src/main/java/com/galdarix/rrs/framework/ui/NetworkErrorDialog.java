/*
 * Runnable posted by BaseActivity.onError that builds an alert for a failed Request2, with retry
 * and cancel buttons.
 */
package com.galdarix.rrs.framework.ui;

import android.app.AlertDialog;

import unnamed.Request2;
import unnamed.ServiceException;

class NetworkErrorDialog implements Runnable {
    final BaseActivity activity;
    final ServiceException error;
    final Request2 request;

    NetworkErrorDialog(BaseActivity activity, ServiceException error, Request2 request) {
        this.activity = activity;
        this.error = error;
        this.request = request;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // A code of 0 gives the bare title. Any other code is appended after a colon, so code 500
        // gives the title followed by ":500".
        if(error.getErrorCode() == 0) {
            builder.setTitle("网络错误");
        } else {
            builder.setTitle("网络错误:" + error.getErrorCode());
        }
        // A message containing "java.net." anywhere gets the fixed connection-failure text. Any
        // other message, or a null one, shows getErrorText() instead.
        if (error.getMessage() != null
                && (error.getMessage().contains("java.net.ConnectException:")
                || error.getMessage().contains("java.net.SocketException:") || error
                .getMessage().contains("java.net."))) {
            builder.setMessage("网络连接失败,请检测网络权限.");
        } else {
            builder.setMessage(error.getErrorText());
        }
        builder.setPositiveButton("重试", new RetryClickListener(this))
            .setNegativeButton("取消", new CancelClickListener(this));
        builder.create().show();
    }
}
