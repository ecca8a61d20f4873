/*
 * Applies a pay type chosen in PayPopup to the delivery-order screen: it stores the code, shows
 * the title, requests the price again and restores the previously selected coupon index. Code "06"
 * also turns the receipt option on and shows the receipt view in place of the carrying view.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import com.galdarix.rrs.mecv.client.widget.PayPopup;

import unnamed.PaymentOption;

class GoDeliverPayCallback implements PayPopup.OnPayTypeSelectedListener {
    final GoDeliverGoodsTwoActivity activity;
    GoDeliverPayCallback(GoDeliverGoodsTwoActivity goDeliverGoodsTwoActivity) {
        activity = goDeliverGoodsTwoActivity;
    }

    public void onPayTypeSelected(PaymentOption option) {
        activity.payType = option.getCode();
        activity.tvPayTypeLabel.setText(option.getTitle());
        activity.requestOrderPrice();
        activity.couponIndex = activity.couponSelectedIndex;
        if (activity.payType.equals("06")) {
            activity.receiptChecked = true;
            if (activity.receiptChecked) {
                activity.setReceiptSelected();
                if (activity.deliveryOptions != null) {
                    // Index 1 of the delivery options is taken as the receipt service; a list with
                    // fewer than two entries throws IndexOutOfBoundsException.
                    activity.huidanId = activity.deliveryOptions.getList().get(1).getServiceId();
                }
                activity.viewHuidan.setVisibility(View.VISIBLE);
                activity.viewBanYun.setVisibility(View.GONE);
            } else {
                activity.setReceiptUnselected();
                activity.huidanId = "";
                if (activity.receiptChecked) {
                    activity.viewBanYun.setVisibility(View.VISIBLE);
                }
                activity.viewHuidan.setVisibility(View.GONE);
            }
        }
    }
}
