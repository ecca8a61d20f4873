/*
 * Reloads the driver list of MyCommonDirverActivity when a request reports back. Both onData and
 * onValue clear the current drivers and then call loadDrivers. Errors change nothing.
 */
package com.galdarix.rrs.mecv.client.activity;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class MyCommonDriverCallback implements CallResult.ResultListener {

    final MyCommonDirverActivity activity;

    MyCommonDriverCallback( MyCommonDirverActivity myCommonDirverActivity){
        this.activity=myCommonDirverActivity;
    }

    @Override
    public void onData(Counter counter, Request2 request) {
        // pageNo is not reset here, so the reload uses whatever page number the activity holds.
        this.activity.clearDrivers();
        this.activity.loadDrivers();
    }

    @Override
    public void onError(ServiceException error) {

    }

    @Override
    public void onProgress(long progress, long total, boolean done) {

    }

    @Override
    public void onValue(Object value) {
        this.activity.clearDrivers();
        this.activity.loadDrivers();
    }

    @Override
    public void onComplete() {

    }

}
