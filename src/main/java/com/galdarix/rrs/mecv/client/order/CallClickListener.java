/*
 * Asks the user to confirm before calling an order's receiver. The dialog's confirm button goes to
 * CallConfirmListener and its cancel button to CancelClickListener, and both keep this listener to
 * reach its adapter and order.
 */
package com.galdarix.rrs.mecv.client.order;

import android.view.View;

import com.galdarix.rrs.framework.widget.IosDialog;

class CallClickListener implements View.OnClickListener {
    final OrderListView.OrderInfoAdapter adapter;
    final TradeOrder item;

    CallClickListener(OrderListView.OrderInfoAdapter adapter, TradeOrder item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        IosDialog.Builder builder = new IosDialog.Builder(adapter.orderListView.getContext());
        // The number in the message is read from the item here, and CallConfirmListener reads it
        // from the same item again when the button is pressed.
        builder.setMessage("确认呼叫" + item.getReceiveMobile() + "？").setPositiveButton("确认", new CallConfirmListener(this))
                .setNegativeButton("取消", new CancelClickListener(this));
        IosDialog iosDialog = builder.create();
        iosDialog.show();
    }
}
