/*
 * Dialog button handler on the order detail screen whose only effect is dismissing the clicked
 * dialog, leaving the order untouched.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class OrderDetailDismissListener2 implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;
    OrderDetailDismissListener2(OrderDetailActivity orderDetailActivity) {
        activity = orderDetailActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
