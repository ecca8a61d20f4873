/*
 * Confirm handler for the cancel-order dialog: it relabels and disables the builder's confirm
 * button so it cannot be pressed again, requests pay status for the order's current status, then
 * dismisses.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

import com.galdarix.rrs.framework.widget.IosDialog;

class OrderDetailCancelListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;
    final IosDialog.Builder builder;
    OrderDetailCancelListener(OrderDetailActivity orderDetailActivity, IosDialog.Builder builder) {
        this.activity=orderDetailActivity;
        this.builder=builder;
    }

    public void onClick(DialogInterface dialog, int which) {
        builder.getConfirmButton().setText("正在取消");
        builder.getConfirmButton().setClickable(false);
        activity.requestPayStatus(activity.orderDetail.getStatus());
        dialog.dismiss();
    }
}
