/*
 * Handles the result of a payment request by closing the shared loading dialog on error or
 * success. Only the two success paths, onValue and onData, then ask the activity to query the
 * order status again.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.widget.LoadingDialog;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class ChoicePayTypeCallback implements CallResult.ResultListener {
    final ChoicePayTypeActivity activity;
    final LoadingDialog dialog;

    ChoicePayTypeCallback(ChoicePayTypeActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onProgress(long amount, long current, boolean indeterminate) {
    }

    @Override
    public void onError(ServiceException exception) {
        // On error the dialog closes, but the order status is not queried again.
        dialog.dismiss();
    }

    @Override
    public void onValue(Object value) {
        dialog.dismiss();
        activity.queryOrderStatus();
    }

    @Override
    public void onData(Counter counter, Request2 request) {
        dialog.dismiss();
        activity.queryOrderStatus();
    }

    @Override
    public void onComplete() {
    }
}
