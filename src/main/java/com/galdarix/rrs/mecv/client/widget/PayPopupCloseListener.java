/*
 * Click listener that dismisses its PayPopup, so the popup's dismiss listener runs as on any other
 * close.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.view.View;

/**
 * 取消按钮
 */
class PayPopupCloseListener implements View.OnClickListener {

    final PayPopup popup;

    PayPopupCloseListener(PayPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
