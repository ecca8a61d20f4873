/*
 * Handles the abort button of the dialog that OrderReceiver shows when no driver took an order: it
 * stops the watchdog for that order's id and then dismisses the dialog.
 */
package com.galdarix.rrs.mecv.client.receiver;

import android.content.DialogInterface;

import com.galdarix.rrs.mecv.client.service.WatchDog;

import unnamed.CarOrder;

class AbortOrderClickListener implements DialogInterface.OnClickListener {

    final OrderReceiver receiver;
    final CarOrder order;

    AbortOrderClickListener(OrderReceiver instance, CarOrder carOrder) {
        this.receiver = instance;
        this.order = carOrder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WatchDog.stopWatchDog(order.getOrderId());

        dialog.dismiss();
    }
}
