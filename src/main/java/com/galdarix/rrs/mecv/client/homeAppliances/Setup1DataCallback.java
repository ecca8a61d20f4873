package com.galdarix.rrs.mecv.client.homeAppliances;

import unnamed.Counter;
import unnamed.CallResult;
import unnamed.PriceCalcResponse;
import unnamed.Request2;
import unnamed.ServiceException;

/**
 * Receives the price calculation for the first setup page. Errors and progress are ignored.
 */
class Setup1DataCallback implements CallResult.ResultListener {
  final HomeAppsSetup1Fragment fragment;

  Setup1DataCallback(HomeAppsSetup1Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onData(Counter counter, Request2 request2) {

  }

  @Override public void onError(ServiceException e) {

  }

  @Override public void onValue(Object v) {

    fragment.priceCalcRequest = (PriceCalcResponse) v;
    // Prices are put into the adapter's data source before loadRegionHomeApps runs.
    fragment.adapter.getDataSource().setPrices(fragment.priceCalcRequest.getPrices());

    fragment.loadRegionHomeApps();
  }

  @Override public void onComplete() {

  }

  @Override public void onProgress(long progress, long total, boolean done) {

  }
}
