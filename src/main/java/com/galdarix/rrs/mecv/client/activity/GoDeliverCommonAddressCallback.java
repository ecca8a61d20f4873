/*
 * Handles the common-address list reply for GoDeliverGoodsOneActivity. A non-empty list is sorted
 * by sortAddressesByCity and shown in a DriverTypePop anchored at the delivery-address row, with
 * the earlier choice preselected. The pick then goes to DriverTypeSelectListener. A null or empty
 * list shows a toast instead, and errors are only logged.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.util.Log;

import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.widget.DriverTypePop;

import java.util.ArrayList;

import unnamed.AddressListResponse;
import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class GoDeliverCommonAddressCallback implements CallResult.ResultListener {

    final GoDeliverGoodsOneActivity activity;
    /**
     * DriverTypeSelectListener reads this flag: true applies the picked address to the list, false
     * applies it to the deliver fields.
     */
    final boolean  useCommonAddress;

    GoDeliverCommonAddressCallback(GoDeliverGoodsOneActivity deliverGoodsOneActivity, boolean b) {
        this.activity=deliverGoodsOneActivity;
        this.useCommonAddress=b;
    }

    @Override
    public void onData(Counter counter, Request2 request) {

    }

    @Override
    public void onError(ServiceException error) {
        Log.e("常用发货列表解析Error", error.toString());
    }

    @Override
    public void onProgress(long progress, long total, boolean done) {

    }

    @Override
    public void onValue(Object value) {
        // The response is stored on the activity before the check, so even an empty reply replaces
        // the earlier data.
        activity.commonAddressData = (AddressListResponse) value;
        // The null test comes first, so size() is never called on a null list.
        if (activity.commonAddressData.getAddressList() != null && activity.commonAddressData.getAddressList().size() != 0) {
            ArrayList addressList = activity.sortAddressesByCity(activity.commonAddressData.getAddressList());
            DriverTypePop driverTypePop = new DriverTypePop(activity, DriverTypePop.PopType.COMMON_ADDRESS, addressList);
            driverTypePop.setSelectListener(new DriverTypeSelectListener(this));
            // selectedPosition holds the picked address's position, so the earlier choice is
            // preselected by it.
            driverTypePop.findItemById(activity.selectedPosition, DriverTypePop.PopType.COMMON_ADDRESS);
            driverTypePop.showAtViewId(R.id.rt_go_deliver_address);
            // Returning here skips the toast, which is reached only for a null or empty list.
            return;
        }
        ToastUtils.postToastAlways("尚未添加常用地址");
    }

    @Override
    public void onComplete() {

    }

}
