package com.galdarix.rrs.mecv.client.homeAppliances;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.ProductInfoList;
import unnamed.ProductPriceItemList;
import unnamed.Request2;
import unnamed.ServiceException;

/**
 * Fills the select list with the types (302024) or sizes (302025) that came back.
 */
class HAInfoSelectCallback implements CallResult.ResultListener {
  final HAInfoSelectActivity activity;

  HAInfoSelectCallback(HAInfoSelectActivity activity) {
    this.activity = activity;
  }

  @Override public void onData(Counter counter, Request2 request2) {
  }

  @Override public void onError(ServiceException e) {
  }

  @Override public void onValue(Object v) {
    activity.infos.clear();
    if (v instanceof ProductInfoList) {
      activity.infos.addAll(((ProductInfoList) v).getList());
    } else if (v instanceof ProductPriceItemList) {
      activity.infos.addAll(((ProductPriceItemList) v).getList());
    }
    activity.adapter.notifyDataSetChanged();
  }

  @Override public void onComplete() {
  }

  @Override public void onProgress(long progress, long total, boolean done) {
  }
}
