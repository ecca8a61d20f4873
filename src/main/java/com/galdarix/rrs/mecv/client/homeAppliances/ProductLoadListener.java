/*
 * Result callback for a product load that acts on a delivered value only: it sets the global
 * AppFlags.enabled to whether the response holds any products. Data, error, progress and
 * completion events have no effect.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import unnamed.AppFlags;
import unnamed.CallResult;
import unnamed.Counter;
import unnamed.ProductResponse;
import unnamed.Request2;
import unnamed.ServiceException;

class ProductLoadListener implements CallResult.ResultListener {
    final HomeAppsSetup2Fragment fragment;

    ProductLoadListener(HomeAppsSetup2Fragment homeAppsSetup2Fragment) {
        fragment = homeAppsSetup2Fragment;
    }

    @Override
    public void onData(Counter counter, Request2 request2) {

    }

    /**
     * An error leaves AppFlags.enabled at whatever value it held before.
     */
    @Override
    public void onError(ServiceException e) {

    }

    @Override
    public void onValue(Object o) {

        // A null list and an empty list both count as no products; every value is cast to
        // ProductResponse, so any other type throws ClassCastException.
        if (((ProductResponse) o).getProducts() != null && ((ProductResponse) o).getProducts().size() != 0) {
            AppFlags.enabled = true;
        } else {
            AppFlags.enabled = false;
        }
    }

    @Override
    public void onProgress(long l, long l2, boolean b) {

    }

    @Override
    public void onComplete() {

    }
}
