/*
 * Result listener that stores the returned ProductInfo2 on the activity, stamps it with the city
 * code it was requested for, and sets both quick-view buttons' icons and the dayOpen and sendOpen
 * flags from two of its flags.
 */
package com.galdarix.rrs.mecv.client.home;

import com.galdarix.rrs.mecv.client.R;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.ProductInfo2;
import unnamed.Request2;
import unnamed.ServiceException;

class HqvStatusCallback implements CallResult.ResultListener {
    final HomePagerActivity activity;
    final String query;

    HqvStatusCallback(HomePagerActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void onProgress(long progress, long total, boolean done) {

    }

    @Override
    public void onValue(Object data) {
        activity.quickViewInfo = (ProductInfo2) data;
        // query is kept as the info's city code, so the stored result records which city it
        // describes.
        activity.quickViewInfo.setCityCode(query);
        // Both branches leave the button clickable, so the disabled state lives only in the icon
        // and the dayOpen flag.
        if (activity.quickViewInfo.isCode1Flag()) {
            activity.homeHQVLeft.setIcon(R.drawable.within_icon_selector);
            activity.homeHQVLeft.setClickable(true);
            activity.dayOpen = true;
        } else {
            activity.homeHQVLeft.setIcon(R.drawable.within_icon_disable);
            activity.homeHQVLeft.setClickable(true);
            activity.dayOpen = false;
        }
        // code8Flag drives the right button and sendOpen in the same way.
        if (activity.quickViewInfo.isCode8Flag()) {
            activity.homeHQVRight.setIcon(R.drawable.appliance_delivery_icon_selector);
            activity.homeHQVRight.setClickable(true);
            activity.sendOpen = true;
        } else {
            activity.homeHQVRight.setIcon(R.drawable.appliance_delivery_icon_disable);
            activity.homeHQVRight.setClickable(true);
            activity.sendOpen = false;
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
