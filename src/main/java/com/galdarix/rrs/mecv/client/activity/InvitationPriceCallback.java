/*
 * Receives the invitation label data for the invitation screen and refreshes the view with it.
 */
package com.galdarix.rrs.mecv.client.activity;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.LabelInfo;
import unnamed.Request2;
import unnamed.ServiceException;

class InvitationPriceCallback implements CallResult.ResultListener {
    final InvitationPriceActivity activity;

    InvitationPriceCallback(InvitationPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long current, long total, boolean isUploading) {

    }

    @Override
    public void onValue(Object result) {
        // The field is set first, so it already holds the new value when updateInviteView runs.
        // Errors and the onData path leave the current view unchanged.
        this.activity.inviteInfo = (LabelInfo)result;
        this.activity.updateInviteView();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onData(Counter counter, Request2 request) {

    }

    @Override
    public void onError(ServiceException serviceException) {

    }
}
