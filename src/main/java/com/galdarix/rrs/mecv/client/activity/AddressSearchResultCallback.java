/*
 * Receives the result of a location lookup for the address search screen and hands it to the
 * activity's handler. A service error posts a network-error toast.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.LocationInfo;
import unnamed.Request2;
import unnamed.ServiceException;

class AddressSearchResultCallback implements CallResult.ResultListener {
    final AddressSearchActivity activity;
    AddressSearchResultCallback(AddressSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long current, long total, boolean isUploading) {

    }

    @Override
    public void onValue(Object result) {
        // The field is assigned before the message is sent, so it already holds the new location
        // when the handler processes message 0.
        this.activity.location = (LocationInfo)result;
        this.activity.handler.sendEmptyMessage(0);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onData(Counter counter, Request2 request) {
    }
    public void onError(ServiceException exception) {
        // This toast is posted whether or not the app is in the foreground, unlike postToast.
        ToastUtils.postToastAlways("网络错误");
    }
}
