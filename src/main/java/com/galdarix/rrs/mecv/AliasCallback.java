/*
 * JPush alias callback that logs every result. On timeout code 6002, it schedules a retry 20
 * seconds later: a what-1001 message carrying the alias goes to JPushHandler, which sets the alias
 * again using this same callback.
 */
package com.galdarix.rrs.mecv;

import android.os.Message;

import cn.jpush.android.api.TagAliasCallback;

import com.galdarix.rrs.framework.RrsApplication;

import java.util.Set;

import unnamed.LogManager;

class AliasCallback implements TagAliasCallback {
    final MyApp app;

    AliasCallback(MyApp app) {
        this.app = app;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        LogManager.error("Jpush", "状态码:" + code + ";alias:" + alias);
        switch (code) {
            case 0:
                LogManager.error("Jpush", "Set tag and alias success");
                break;
            case 6002:
                // 延迟 20 秒来调用 Handler 设置别名
                LogManager.error("Jpush", "Failed to set alias and tags due to timeout. Try again after 60s.");
                // The message is obtained from uiHandler, but sending it through app.handler
                // retargets it, so JPushHandler handles it.
                Message msg = RrsApplication.uiHandler.obtainMessage(1001, alias);
                app.handler.sendMessageDelayed(msg, 1000 * 20);
                break;

            default:
                LogManager.info("Jpush", "Failed with errorCode = " + code);
        }
    }
}
