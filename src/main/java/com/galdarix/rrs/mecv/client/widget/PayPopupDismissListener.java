/*
 * Dismiss callback that starts a new PayPopupDismissThread, passing itself, each time its PayPopup
 * closes.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.widget.PopupWindow;

class PayPopupDismissListener implements PopupWindow.OnDismissListener {
    final PayPopup popup;

    PayPopupDismissListener(PayPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        new PayPopupDismissThread(this).start();
    }
}
