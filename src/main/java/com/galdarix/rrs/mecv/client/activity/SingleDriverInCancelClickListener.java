/*
 * Click listener for the cancel order button that shows a confirmation dialog. The positive button
 * keeps the order and the negative button confirms the cancellation.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import com.galdarix.rrs.framework.widget.IosDialog;

class SingleDriverInCancelClickListener implements View.OnClickListener {
    
    final SingleDriverInActivity activity;
    
    SingleDriverInCancelClickListener(SingleDriverInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        IosDialog.Builder dialog = new IosDialog.Builder(this.activity);
        // The builder itself is passed to the confirm listener so that listener can change the
        // confirm button after the click.
        dialog.setMessage("您确定要取消订单吗？")
                .setPositiveButton("暂不取消",
                        new SingleDriverInCancelKeepListener(this))
                .setNegativeButton("是",
                        new SingleDriverInCancelConfirmListener(this, dialog));
        dialog.create().show();
    }
}
