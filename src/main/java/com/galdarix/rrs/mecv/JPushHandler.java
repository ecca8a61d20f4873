/*
 * Handler for JPush requests. What 1001 sets the alias from a String in msg.obj using
 * aliasCallback, and what 1002 sets tags from a Set in msg.obj using tagCallback, passing null for
 * the other value in each case. Any other code is only logged.
 */
package com.galdarix.rrs.mecv;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import java.util.Set;

class JPushHandler extends Handler {
    final MyApp app;

    JPushHandler(MyApp app) {
        this.app = app;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001:
                // 调用 JPush API 设置 Alias
                JPushInterface.setAliasAndTags(app.getApplicationContext(),
                        (String) msg.obj,
                        null,
                        app.aliasCallback);
                break;
            case 1002:
                Log.d("VolleyPatterns", "Set tags in handler.");
                JPushInterface.setAliasAndTags(app.getApplicationContext(),
                        null,
                        (Set<String>) msg.obj,
                        app.tagCallback);
                break;
            default:
                Log.i("Jpush", "Unhandled msg - " + msg.what);
        }
    }
}
