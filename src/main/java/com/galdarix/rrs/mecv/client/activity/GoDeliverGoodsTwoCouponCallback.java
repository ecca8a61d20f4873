/*
 * Result listener for the coupon lookup on the second delivery step. A value is stored and the
 * best coupon is chosen. A data callback clears any coupon and shows the full total.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.CouponResponse;
import unnamed.Request2;
import unnamed.ServiceException;

class GoDeliverGoodsTwoCouponCallback implements CallResult.ResultListener {
    
    final GoDeliverGoodsTwoActivity activity;
    
    GoDeliverGoodsTwoCouponCallback(GoDeliverGoodsTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long current, long total, boolean isUpload) {
    }

    @Override
    public void onValue(Object value) {
        this.activity.couponResult = (CouponResponse) value;
        this.activity.selectBestCoupon();
    }

    @Override
    public void onData(Counter status, Request2 requestHeader) {
        // A zero value and an empty id mean no coupon is applied. The price then shows the
        // calculation's total amount, the coupon count text is cleared and the coupon view is
        // hidden.
        this.activity.couponValue = 0;
        this.activity.couponId = "";
        this.activity.tvCountMoney.setPriceWithCentLeft$(
                this.activity.moneyCalc.getTotalAmount());
        this.activity.tvMycoupleNum.setText("");
        this.activity.viewCoupons.setVisibility(View.GONE);
    }

    @Override
    public void onError(ServiceException error) {
    }

    @Override
    public void onComplete() {
    }
}
