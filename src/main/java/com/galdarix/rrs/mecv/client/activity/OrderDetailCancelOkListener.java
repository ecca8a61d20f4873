/*
 * Acknowledge button of the refund notice shown by OrderDetailCancelCallback: after dismissing, it
 * toasts the cancellation, marks the detail screen RESULT_OK and reloads the order detail, as the
 * callback's other branch does.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.app.Activity;
import android.content.DialogInterface;

import com.galdarix.rrs.framework.utils.ToastUtils;

class OrderDetailCancelOkListener implements DialogInterface.OnClickListener {
    final OrderDetailCancelCallback parent;
    OrderDetailCancelOkListener(OrderDetailCancelCallback orderDetailCancelCallback) {
        parent = orderDetailCancelCallback;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ToastUtils.postToast("订单已取消");
        parent.activity.setResult(Activity.RESULT_OK);
        parent.activity.requestOrderDetail();
    }
}
