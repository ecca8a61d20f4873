/*
 * Stores a list result on MainActivity as homeAppCities, then caches the string form of the
 * activity's deliveryCities under "arrayList". Only the value callback acts.
 */
package com.galdarix.rrs.mecv.client.activity;

import java.util.ArrayList;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class MainDriverListCallback implements CallResult.ResultListener {

    final MainActivity activity;


    MainDriverListCallback( MainActivity mainActivity){
        this.activity=mainActivity;
    }

    @Override
    public void onData(Counter counter, Request2 request) {

    }

    @Override
    public void onError(ServiceException error) {
    }

    @Override
    public void onProgress(long progress, long total, boolean done) {

    }

    @Override
    public void onValue(Object value) {
        activity.homeAppCities = new ArrayList();
        ArrayList arrayList = (ArrayList) value;
        // The value is cast to a raw ArrayList without an element check.
        activity.homeAppCities = arrayList;
        // String.valueOf yields "null" when deliveryCities is null, so the cached entry is never a
        // null reference.
        activity.cache.put("arrayList", "" + String.valueOf(activity.deliveryCities));
    }

    @Override
    public void onComplete() {
    }

}
