/*
 * JPush tag callback that logs the outcome and always posts it as a toast. On timeout code 6002,
 * it re-sends the same tags as a what-1002 message to RrsApplication.uiHandler after 60 seconds,
 * but only while NetworkMonitor reports a connection. When offline, the tags are not retried.
 */
package com.galdarix.rrs.mecv;

import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import com.galdarix.rrs.framework.RrsApplication;
import com.galdarix.rrs.framework.utils.ToastUtils;

import java.util.Set;

import unnamed.NetworkMonitor;

class TagCallback implements TagAliasCallback {
    final MyApp app;

    TagCallback(MyApp app) {
        this.app = app;
    }

    @Override
    public void gotResult(int code, String msg, Set<String> tags) {
        String logs;
        switch (code) {
            case 0:
                logs = "Set tag and alias success";
                Log.i("VolleyPatterns", logs);
                break;
            case 6002:
                logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                Log.i("VolleyPatterns", logs);
                if (NetworkMonitor.getInstance().isConnected()) {
                    Message msg1 = RrsApplication.uiHandler.obtainMessage(1002, tags);
                    RrsApplication.uiHandler.sendMessageDelayed(msg1, 1000 * 60);
                } else {
                    Log.i("VolleyPatterns", "No network");
                }
                break;
            default:
                logs = "Failed with errorCode = " + code;
                Log.e("VolleyPatterns", logs);
        }

        // Runs for every code, because each branch assigns logs.
        ToastUtils.postToast(logs);
    }
}
