/*
 * Handler tied to a PayPopup. Message code 1 sets the activity window alpha back to 1, undoing
 * showDimmed, and then dismisses the popup; other codes do nothing.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

class PayPopupHandler extends Handler {

    final PayPopup popup;

    PayPopupHandler(PayPopup popup) {
        this.popup = popup;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            WindowManager.LayoutParams params = popup.activity.getWindow().getAttributes();
            params.alpha = 1f;
            popup.activity.getWindow().setAttributes(params);

            popup.dismiss();
        }
    }
}
