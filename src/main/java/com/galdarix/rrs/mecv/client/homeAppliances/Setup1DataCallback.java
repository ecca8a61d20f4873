/*
 * Receives the delivery-fee response for HomeAppsSetup1Fragment, stores it, copies its value into
 * the adapter model as distance, then starts loadRegionHomeApps; onError does nothing, so that
 * load is then not started here.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import unnamed.Counter;
import unnamed.CallResult;
import unnamed.ValueHolder;
import unnamed.Request2;
import unnamed.ServiceException;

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

    // Any result that is not a ValueHolder throws here, before the distance is set or the
    // follow-up load starts.
    fragment.deliveryFeeResponse = (ValueHolder) v;
    // The distance is put into the order before loadRegionHomeApps runs.
    fragment.adapter.getModel().setDistance(fragment.deliveryFeeResponse.getValue());

    fragment.loadRegionHomeApps();
  }

  @Override public void onComplete() {

  }

  @Override public void onProgress(long progress, long total, boolean done) {

  }
}
