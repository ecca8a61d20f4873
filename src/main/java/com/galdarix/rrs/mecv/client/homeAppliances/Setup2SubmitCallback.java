/*
 * Handles the order-submission result of HomeAppsSetup2Fragment. A returned CarOrder is tagged
 * with take and product types and passed on. For payType "01" it goes to ChoicePayTypeActivity.
 * For any other pay type the order record is saved, SingleDriverInActivity is opened and the
 * hosting activity finishes. Both branches then call ActivityStack.finishAll. The OK button is
 * re-enabled by onData, onError and onValue, and disabled by onComplete.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galdarix.rrs.mecv.client.activity.ChoicePayTypeActivity;
import com.galdarix.rrs.mecv.client.activity.SingleDriverInActivity;

import unnamed.ActivityStack;
import unnamed.CallResult;
import unnamed.CarOrder;
import unnamed.Counter;
import unnamed.PageInfo;
import unnamed.Request2;
import unnamed.ServiceException;

class Setup2SubmitCallback implements CallResult.ResultListener {
  final HomeAppsSetup2Fragment fragment;

  Setup2SubmitCallback(HomeAppsSetup2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onData(Counter counter, Request2 request2) {
    fragment.enableClick(fragment.btnOk);
  }

  @Override public void onError(ServiceException e) {
    fragment.enableClick(fragment.btnOk);
  }

  @Override public void onValue(Object v) {
    // Values that are not a CarOrder skip navigation and only re-enable the OK button.
    if (v instanceof CarOrder) {
      CarOrder carOrder = (CarOrder) v;
      // Take type is "05" when nearby drivers have a car id, "04" for service code "302020" with
      // the frequent-driver flag, and "01" otherwise. Product type is always "08".
      if ("01".equals(fragment.payType)) {
        Intent intent = new Intent(fragment.getActivity(), ChoicePayTypeActivity.class);
        Bundle bundle = new Bundle();
        // Nearby drivers with a non-null car id take precedence over the service-code check.
        if (fragment.getHomeActivity().getNearbyDrivers() != null
            && fragment.getHomeActivity().getNearbyDrivers().getCarId() != null) {
          carOrder.setTakeType("05");
          intent.putExtra("onedriver", true);
          intent.putExtra("driverobj", fragment.getHomeActivity().getNearbyDrivers());
        } else {
          if ("302020".equals(fragment.serviceCode)) {
            carOrder.setTakeType("04");
            carOrder.setTakeType("04");
            intent.putExtra("oftendriver", true);
          } else {
            carOrder.setTakeType("01");
          }
        }
        carOrder.setProductType("08");

        intent.putExtra("order",carOrder);
        // The nearby drivers are fetched again through a cast to HomeAppsActivity, which throws if
        // the fragment sits in another activity.
        PageInfo pageInfo1 = ((HomeAppsActivity) fragment.getActivity()).getNearbyDrivers();
        // A driver with a non-empty name is passed as driverobj even when no car id was set.
        if (pageInfo1 != null
            && !TextUtils.isEmpty(pageInfo1.getDriverName())) {
          intent.putExtra("driverobj", pageInfo1);
        }
        intent.putExtras(bundle);
        intent.putExtra("key_order_later", true);
        fragment.startActivity(intent);
      } else {
        // The order record is saved only on this path, before the next screen opens; the pay-type
        // path never calls saveOrderRecord.
        fragment.saveOrderRecord();

        Intent intent1 = new Intent(fragment.getActivity(), SingleDriverInActivity.class);
        if (fragment.getHomeActivity().getNearbyDrivers() != null
            && fragment.getHomeActivity().getNearbyDrivers().getCarId() != null) {
          carOrder.setTakeType("05");

          intent1.putExtra("onedriver", true);

          intent1.putExtra("driverobj", fragment.getHomeActivity().getNearbyDrivers());
        } else {
          if ("302020".equals(fragment.serviceCode)) {
            carOrder.setTakeType("04");
            carOrder.setTakeType("04");
            intent1.putExtra("oftendriver", true);
          } else {
            carOrder.setTakeType("01");
          }
        }
        carOrder.setProductType("08");

        // As in the other branch, a named driver overrides driverobj even without a car id; this
        // branch also passes orderType, the draft's pay type, and defaultPayType as payStatus.
        PageInfo pageinfo = ((HomeAppsActivity) fragment.getActivity()).getNearbyDrivers();
        intent1.putExtra("orderType", "08");
        if (pageinfo != null && !TextUtils.isEmpty(pageinfo.getDriverName())) {
          intent1.putExtra("driverobj", pageinfo);
        }
        intent1.putExtra("order", carOrder);
        intent1.putExtra("payType", fragment.orderDraft.getPayType());
        intent1.putExtra("payStatus", fragment.defaultPayType);

        intent1.putExtra("key_order_later", true);
        fragment.startActivity(intent1);

        fragment.getActivity().finish();
      }
      ActivityStack.finishAll();
    }

    // Runs after navigation as well, so the button works if the screen stays visible; onComplete
    // disables it.
    fragment.enableClick(fragment.btnOk);
  }

  @Override public void onComplete() {
    fragment.disableClick(fragment.btnOk);
  }

  @Override public void onProgress(long progress, long total, boolean done) {

  }
}
