/*
 * Result listener for the first delivery step's price calculation. A value is stored as the money
 * calculation, the shown amount is refreshed, the quote is marked for refresh, and the next step
 * button gets its normal label back and is enabled. An error resets the summary.
 */
package com.galdarix.rrs.mecv.client.activity;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.MoneyCalc;
import unnamed.Request2;
import unnamed.ServiceException;

class GoDeliverGoodsOneNextCallback implements CallResult.ResultListener {
    
    final GoDeliverGoodsOneActivity activity;
    
    GoDeliverGoodsOneNextCallback(GoDeliverGoodsOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long current, long total, boolean isUpload) {
    }

    @Override
    public void onValue(Object value) {
        this.activity.moneyCal = (MoneyCalc) value;
        this.activity.updateMoneyCount();
        this.activity.needQuoteRefresh = true;
        this.activity.btNextStep.setText("下一步");
        this.activity.btNextStep.setEnabled(true);
    }

    @Override
    public void onData(Counter status, Request2 requestHeader) {
    }

    @Override
    public void onError(ServiceException error) {
        // On error the button's text and enabled state are not touched here.
        this.activity.resetSummary();
    }

    @Override
    public void onComplete() {
    }
}
