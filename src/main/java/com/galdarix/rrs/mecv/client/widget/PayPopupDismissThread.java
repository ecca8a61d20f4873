package com.galdarix.rrs.mecv.client.widget;

/**
 * Runs after the popup is dismissed and asks its handler, on the main thread, to restore the
 * window's alpha.
 */
class PayPopupDismissThread extends Thread {
    final PayPopupDismissListener listener;

    PayPopupDismissThread(PayPopupDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.popup.handler.sendEmptyMessage(1);
    }
}
