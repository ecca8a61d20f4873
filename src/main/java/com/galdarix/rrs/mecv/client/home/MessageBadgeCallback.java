/*
 * Result listener for the user summary: it toggles the badge on the navigation menu's third item
 * and sets or clears the title photo's message mark.
 */
package com.galdarix.rrs.mecv.client.home;

import android.view.View;

import unnamed.UserSummary;
import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class MessageBadgeCallback implements CallResult.ResultListener {
    final HomePagerActivity activity;

    MessageBadgeCallback(HomePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long progress, long total, boolean done) {

    }

    @Override
    public void onValue(Object data) {
        UserSummary badge = (UserSummary) data;
        // getItem(2) is the third menu item, and that item must have an action view.
        activity.navigationView.getMenu().getItem(2).getActionView().setVisibility(badge.isBadgeVisible() ? View.VISIBLE : View.GONE);
        // Messages or a visible badge set the count to 0 rather than clearing it.
        if (badge.hasMessages() || badge.isBadgeVisible()) {
            activity.titlePhoto.setMsgnum(0);
        } else {
            activity.titlePhoto.clearMsg();
        }
    }

    @Override
    public void onError(ServiceException error) {

    }

    @Override
    public void onData(Counter counter, Request2 request) {

    }

    @Override
    public void onComplete() {

    }
}
