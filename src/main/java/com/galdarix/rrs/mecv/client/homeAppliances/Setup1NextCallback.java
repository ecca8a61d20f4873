/*
 * Handles the extra-fee response for HomeAppsSetup1Fragment. A result is stored as extraFee, the
 * price summary is recomputed, and the next button gets its label and is re-enabled. An error only
 * clears extraFee and leaves the button as it was.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import unnamed.Counter;
import unnamed.CallResult;
import unnamed.ProductDetail;
import unnamed.Request2;
import unnamed.ServiceException;
import unnamed.LogManager;

class Setup1NextCallback implements CallResult.ResultListener {
  final HomeAppsSetup1Fragment fragment;

  Setup1NextCallback(HomeAppsSetup1Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onData(Counter counter, Request2 request2) {

  }

  @Override public void onError(ServiceException e) {
    fragment.extraFee = null;
  }

  @Override public void onValue(Object v) {
    LogManager.debug(v.toString());
    fragment.extraFee = (ProductDetail) v;
    fragment.updatePriceSummary();

    fragment.btnNext.setText("下一步");
    fragment.btnNext.setEnabled(true);
  }

  @Override public void onComplete() {

  }

  @Override public void onProgress(long progress, long total, boolean done) {

  }
}
