/*
 * Fills the three linked wheels of HomeAppInfoActivity's brandWheel (brands, product types, sizes)
 * from successive responses. Each response type refills its list. When that list is non-empty, the
 * callback selects the first entry, empties the lower wheels and calls loadOptions for the next
 * level, setting step to 2 after brands and 3 after types. Sizes end the chain and set step back
 * to 1, as do onData and onError. An empty list while carId is set shows the no-transport dialog
 * and stops.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.text.TextUtils;

import java.util.ArrayList;

import unnamed.Brand;
import unnamed.BrandListResponse;
import unnamed.CallResult;
import unnamed.Counter;
import unnamed.ProductInfo;
import unnamed.ProductInfoList;
import unnamed.ProductPriceItem;
import unnamed.ProductPriceItemList;
import unnamed.Request2;
import unnamed.ServiceException;

class HomeAppInfoCallback implements CallResult.ResultListener {
  final HomeAppInfoActivity activity;

  HomeAppInfoCallback(HomeAppInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onData(Counter counter, Request2 request2) {
    activity.step = 1;
  }

  @Override public void onError(ServiceException e) {
    e.printStackTrace();
    activity.step = 1;
  }

  @Override public void onValue(Object v) {

    if (v instanceof BrandListResponse) {

      // Lists are created on first use and cleared before refilling, so entries from an earlier
      // response never mix with new ones.
      if (null == activity.brands) activity.brands = new ArrayList<>();

      activity.brands.clear();

      final ArrayList<Brand> brands = ((BrandListResponse) v).getBrands();

      // Example: an empty brand list with a non-empty carId returns before setOptions1, so the
      // wheel keeps showing old brands while activity.brands is already empty; without carId the
      // empty list is shown.
      if (null == brands || 0 == brands.size()) {
        if (!TextUtils.isEmpty(activity.carId)) {
          activity.showNoTransportDialog();

          return;
        }
      }

      if (null != brands) activity.brands.addAll(brands);

      if (0 != activity.brands.size()) {
        activity.brandId = activity.brands.get(0).getId();
        activity.brandWheel.setIndicatorText(activity.brands.get(0).getName());
        // Types and sizes are emptied and their wheels reset to index 0 before loadOptions, so
        // entries from the previous brand do not linger in the lower wheels.
        activity.step = 2;
        activity.types.clear();
        activity.sizes.clear();
        activity.brandWheel.setOptions2(activity.types);
        activity.brandWheel.getOptionsWheel2().setCurrentItem(0);
        activity.brandWheel.setOptions3(activity.sizes);
        activity.brandWheel.getOptionsWheel3().setCurrentItem(0);
        activity.loadOptions();
      }

      activity.brandWheel.setOptions1(activity.brands);
    } else if (v instanceof ProductInfoList) {

      if (null == activity.types) activity.types = new ArrayList<>();

      activity.types.clear();

      final ArrayList<ProductInfo> productInfos = ((ProductInfoList) v).getList();

      if (null == productInfos || 0 == productInfos.size()) {
        if (!TextUtils.isEmpty(activity.carId)) {
          activity.showNoTransportDialog();

          return;
        }
      }

      if (null != productInfos) activity.types.addAll(productInfos);

      if (0 != activity.types.size()) {

        activity.productId = activity.types.get(0).getProductId();

        activity.step = 3;
        activity.sizes.clear();
        activity.brandWheel.setOptions3(activity.sizes);
        activity.brandWheel.getOptionsWheel2().setCurrentItem(0);

        activity.loadOptions();

      }

      activity.brandWheel.setOptions2(activity.types);
    } else if (v instanceof ProductPriceItemList) {

      if (null == activity.sizes) activity.sizes = new ArrayList<>();

      activity.sizes.clear();

      final ArrayList<ProductPriceItem> priceItems = ((ProductPriceItemList) v).getList();

      if (null == priceItems || 0 == priceItems.size()) {
        if (!TextUtils.isEmpty(activity.carId)) {
          activity.showNoTransportDialog();

          return;
        }
      }

      if (null != priceItems) activity.sizes.addAll(priceItems);

      // A size response completes the chain, so no further request is made here.
      activity.step = 1;
      activity.brandWheel.setOptions3(activity.sizes);
      activity.brandWheel.getOptionsWheel3().setCurrentItem(0);
    }
  }

  @Override public void onComplete() {

  }

  @Override public void onProgress(long progress, long total, boolean done) {

  }
}
