/*
 * Main-thread handler that dispatches on msg.what, with msg.obj as the payload.
 */
package com.galdarix.rrs.framework;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.galdarix.rrs.framework.utils.ToastUtils;

class MessageHandler extends Handler {

    final RrsApplication app;
    MessageHandler(RrsApplication app,Looper looper){
        super(looper);
        this.app=app;
    }


    @Override
    public void handleMessage(Message msg) {
        switch(msg.what){
            // For what 0 and 1, obj must be a String; any other type throws ClassCastException
            // here.
            case 0:
                ToastUtils.showShortToast((String)msg.obj);
                break;
            case 1:
                ToastUtils.showLongToast((String)msg.obj);
                break;
            // For what 2, obj must be a Runnable; it runs on this handler's looper thread, and
            // unknown what values are dropped.
            case 2:
                ((Runnable)msg.obj).run();
                break;
        }
    }
}
