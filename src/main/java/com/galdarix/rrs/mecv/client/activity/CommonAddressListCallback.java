/*
 * Handles the server's list of common addresses for the address input screen. The response is
 * stored on the activity, the common-address label is hidden when the list is null or empty, and
 * the filtered entries are then put into recentAddresses. A service error is only logged.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galdarix.rrs.mecv.client.account.UserAccount;

import unnamed.AddressInfo;
import unnamed.AddressListResponse;
import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

/**
 * Rebuilds recentAddresses from the server list, keeping only entries whose city id equals the
 * current GPS city name.
 */
class CommonAddressListCallback implements CallResult.ResultListener {
    final AddressInputActivity activity;

    CommonAddressListCallback(AddressInputActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onProgress(long current, long total, boolean isUploading) {

    }

    @Override
    public void onValue(Object result) {
        this.activity.addressListResponse = (AddressListResponse)result;
        if (this.activity.addressListResponse.getAddresses() == null || this.activity.addressListResponse.getAddresses().size() == 0) {
            // Nothing here makes the label visible again, so a later non-empty response leaves it
            // hidden.
            this.activity.txt_common_address.setVisibility(View.GONE);
        }

        if (this.activity.recentAddresses != null) {
            this.activity.recentAddresses.clear();
        }

        // Type 32 entries also need a detail address to be listed
        boolean checkDetail = this.activity.addressType == 32;

        // The null check is part of the loop condition, so a null address list runs no iterations.
        for(int i = 0; this.activity.addressListResponse.getAddresses() != null && i < this.activity.addressListResponse.getAddresses().size(); ++i) {
            AddressInfo address = this.activity.addressListResponse.getAddresses().get(i);
            // Under type 32 an entry also needs a non-empty region id. For example, an entry whose
            // city matches the GPS city but whose region id is empty is left out.
            if (checkDetail) {
                // In this branch the city id is only null-checked, not checked for emptiness.
                if (!TextUtils.isEmpty(address.getRegionId()) && address.getCityId() != null && address.getCityId()
                        .equals(UserAccount.getInstance().getGpsInfo().getCity())) {
                    this.activity.recentAddresses.add(address);
                }
            } else if (!TextUtils.isEmpty(address.getCityId()) && address.getCityId()
                    .equals(UserAccount.getInstance().getGpsInfo().getCity())) {
                this.activity.recentAddresses.add(address);
            }
        }

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onData(Counter counter, Request2 request2) {

    }

    @Override
    public void onError(ServiceException exception) {
        Log.e("常用发货列表解析Error", exception.toString());
    }
}
