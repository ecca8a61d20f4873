/*
 * After a portrait upload, onValue takes the returned KeyValue's value as the new portrait path
 * and shows the bitmap the activity already holds. It then calls updatePortraitPath, which runs
 * after the path is set and so sees the new value. The other callbacks are empty.
 */
package com.galdarix.rrs.mecv.client.activity;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.KeyValue;
import unnamed.Request2;
import unnamed.ServiceException;

class MyCenterUploadCallback implements CallResult.ResultListener {
    final MyCenterActivity activity;
    MyCenterUploadCallback(MyCenterActivity myCenterActivity) {
        activity = myCenterActivity;
    }

    public void onComplete() {
    }

    public void onData(Counter counter, Request2 request) {
    }

    public void onError(ServiceException exception) {
    }

    public void onValue(final Object result) {
        final KeyValue kv = (KeyValue) result;
        activity.portraitPath = kv.getValue();
        activity.imgPortrait.setImageBitmap(activity.portraitBitmap);
        activity.updatePortraitPath();
    }

    public void onProgress(long current, long total, boolean done) {
    }
}
