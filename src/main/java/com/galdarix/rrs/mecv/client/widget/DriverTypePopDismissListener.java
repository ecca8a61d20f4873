/*
 * Dismiss callback for a DriverTypePop that starts a new DriverTypePopDismissThread, passing
 * itself, each time the popup closes.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.widget.PopupWindow;

class DriverTypePopDismissListener implements PopupWindow.OnDismissListener {
    final DriverTypePop pop;

    DriverTypePopDismissListener(DriverTypePop pop) {
        this.pop = pop;
    }

    @Override
    public void onDismiss() {
        new DriverTypePopDismissThread(this).start();
    }
}
