/*
 * Result listener for the product list on the second delivery step. It stores the response on the
 * activity and sets the global AppFlags.enabled flag according to whether any products came back.
 */
package com.galdarix.rrs.mecv.client.activity;

import unnamed.AppFlags;
import unnamed.CallResult;
import unnamed.Counter;
import unnamed.ProductResponse;
import unnamed.Request2;
import unnamed.ServiceException;

class GoDeliverGoodsTwoLoadCallback implements CallResult.ResultListener {
    
    final GoDeliverGoodsTwoActivity activity;
    
    GoDeliverGoodsTwoLoadCallback(GoDeliverGoodsTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long current, long total, boolean isUpload) {
    }

    @Override
    public void onValue(Object value) {
        this.activity.commonCarList = (ProductResponse) value;
        // A null or empty product list turns the flag off. For example, one product turns it on.
        // The flag is static, so it stays shared across the app until the next response changes
        // it.
        if (this.activity.commonCarList.getProducts() == null
                || this.activity.commonCarList.getProducts().size() == 0) {
            AppFlags.enabled = false;
        } else {
            AppFlags.enabled = true;
        }
    }

    @Override
    public void onData(Counter status, Request2 requestHeader) {
    }

    @Override
    public void onError(ServiceException error) {
    }

    @Override
    public void onComplete() {
    }
}
