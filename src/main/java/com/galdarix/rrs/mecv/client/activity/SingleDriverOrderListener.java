/*
 * Dialog button handler for SingleDriverInActivity. It dismisses the dialog, opens
 * OrderDetailActivity for orderInfo when the order's product type is "01" or "08", and finishes
 * the activity in every case.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

// SingleDriverInActivity

class SingleDriverOrderListener implements DialogInterface.OnClickListener {

    final SingleDriverInActivity activity;

    SingleDriverOrderListener(final SingleDriverInActivity inActivity){
        this.activity=inActivity;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // Any other product type, including null, opens nothing. Calling equals on the literal
        // avoids a null check.
        if ("01".equals(activity.order.getProductType())) {
            activity.startActivity(OrderDetailActivity.newIntent(activity, activity.orderInfo));
        } else if ("08".equals(activity.order.getProductType())) {
            activity.startActivity(OrderDetailActivity.newIntent(activity, activity.orderInfo));
        }
        activity.finish();
    }
}
