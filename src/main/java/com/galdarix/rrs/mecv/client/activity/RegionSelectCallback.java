/*
 * Loads the region list for RegionSelectActivity. A value is stored as the activity's cityResponse
 * and handed to its adapter, and an error shows a network toast.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.CallResult;
import unnamed.CityList;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class RegionSelectCallback implements CallResult.ResultListener {

    final RegionSelectActivity activity;


    RegionSelectCallback( RegionSelectActivity regionSelectActivity){
        this.activity=regionSelectActivity;
    }

    @Override
    public void onData(Counter counter, Request2 request) {

    }

    @Override
    public void onError(ServiceException error) {
        ToastUtils.postToastAlways("网络错误");
    }

    @Override
    public void onProgress(long progress, long total, boolean done) {

    }

    @Override
    public void onValue(Object value) {
        activity.cityResponse = null;
        activity.cityResponse = (CityList) value;
        // The adapter gets the same CityList object that RegionSelectItemClickListener later reads
        // by row index.
        activity.adapter.setCityList(activity.cityResponse);
    }

    @Override
    public void onComplete() {

    }


}
