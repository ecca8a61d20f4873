/*
 * Handles the common-address list result for HomeAppsSetup1Fragment. The response is stored on the
 * fragment's addressList. When it holds no addresses, a toast is posted. Otherwise a
 * COMMON_ADDRESS DriverTypePop is opened at the pick-up address view. It lists the addresses as
 * ordered by prioritizeOwnAddresses, preselects fragment.pendingGroup, and routes selections to a
 * DriverTypeSelectListener that holds this callback.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.util.Log;

import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.widget.DriverTypePop;

import unnamed.AddressListResponse;
import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class CommonAddressCallback implements CallResult.ResultListener {
  final boolean flag;
  final HomeAppsSetup1Fragment fragment;

  CommonAddressCallback(HomeAppsSetup1Fragment fragment, boolean flag) {
    this.fragment = fragment;
    this.flag = flag;
  }

  @Override public void onData(Counter counter, Request2 request2) {
  }

  @Override public void onError(ServiceException e) {
    Log.e("常用发货列表解析Error", e.toString());
  }

  @Override public void onValue(Object v) {
    // The cast throws ClassCastException for any other result type, and the field is overwritten
    // before the empty check, so an empty response still replaces the previous list.
    fragment.addressList = (AddressListResponse) v;

    if (null == fragment.addressList.getAddresses()
        || 0 == fragment.addressList.getAddresses().size()) {
      ToastUtils.postToastAlways("尚未添加常用地址");
    } else {
      final DriverTypePop pop = new DriverTypePop(fragment.getActivity(),
          DriverTypePop.PopType.COMMON_ADDRESS,
          fragment.prioritizeOwnAddresses(fragment.addressList.getAddresses()));

      pop.setSelectListener(new DriverTypeSelectListener(this));
      pop.findItemById(fragment.pendingGroup, DriverTypePop.PopType.COMMON_ADDRESS);

      pop.showAtViewId(R.id.viewPickUpAddress);
    }
  }

  @Override public void onComplete() {
  }

  @Override public void onProgress(long progress, long total, boolean done) {

  }
}
