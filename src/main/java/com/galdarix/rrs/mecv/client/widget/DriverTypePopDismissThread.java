package com.galdarix.rrs.mecv.client.widget;

/**
 * Runs after the popup is dismissed and asks its handler, on the main thread, to restore the
 * window's alpha.
 */
class DriverTypePopDismissThread extends Thread {
    final DriverTypePopDismissListener listener;

    DriverTypePopDismissThread(DriverTypePopDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.pop.handler.sendEmptyMessage(1);
    }
}
