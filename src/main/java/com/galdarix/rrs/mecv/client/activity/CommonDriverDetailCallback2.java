/*
 * Takes a loaded driver's details for CommonDriverDetail. Only the value callback acts: it stores
 * the DriverInfo and its favorite flag on the screen, then calls bindDriverInfo.
 */
package com.galdarix.rrs.mecv.client.activity;

import unnamed.ServiceException;
import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.DriverInfo;

class CommonDriverDetailCallback2 implements CallResult.ResultListener {

    final CommonDriverDetail detail;

    CommonDriverDetailCallback2( CommonDriverDetail detail){
        this.detail=detail;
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
        // The value is cast to DriverInfo, so any other result type throws ClassCastException
        // here.
        detail.driverInfo = (DriverInfo) value;
        // favoriteFlag is set before bindDriverInfo runs, so that call sees the new flag.
        detail.favoriteFlag = detail.driverInfo.getFavoriteFlag();
        detail.bindDriverInfo();
    }

    @Override
    public void onComplete() {

    }

}
