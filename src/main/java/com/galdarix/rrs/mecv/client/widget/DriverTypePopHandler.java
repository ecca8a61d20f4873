/*
 * Handler tied to a DriverTypePop: on message code 1 it sets the popup activity's window alpha
 * back to fully opaque and then dismisses the popup, and it ignores any other code.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

class DriverTypePopHandler extends Handler {

    final DriverTypePop pop;

    DriverTypePopHandler(DriverTypePop popup) {
        this.pop = popup;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            WindowManager.LayoutParams params = pop.activity.getWindow().getAttributes();
            params.alpha = 1f;
            pop.activity.getWindow().setAttributes(params);

            pop.dismiss();
        }
    }
}
