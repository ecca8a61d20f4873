/*
 * On success, stores the value of the KeyValue response as the activity's headPath, shows the
 * activity's headBitmap in imgPortraitEntire, then calls updateHeadPath; errors and onData are
 * ignored.
 */
package com.galdarix.rrs.mecv.client.activity;

import unnamed.ServiceException;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.CallResult;
import unnamed.KeyValue;

class EnterpriseCenterLoadCallback implements CallResult.ResultListener
{
    final EnterpriseCenterActivity activity;

    EnterpriseCenterLoadCallback(EnterpriseCenterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProgress(long current, long total, boolean isUpload)
    {
    }

    @Override
    public void onValue(Object obj)
    {
        // A response that is not a KeyValue throws ClassCastException; a null obj passes the cast
        // but throws at getValue.
        KeyValue responseData = (KeyValue) obj;
        this.activity.headPath = responseData.getValue();
        // The image comes from headBitmap, not from the response, so headBitmap must be set before
        // this reply arrives.
        this.activity.imgPortraitEntire.setImageBitmap(this.activity.headBitmap);

        this.activity.updateHeadPath();
    }

    @Override
    public void onError(ServiceException exception)
    {

    }

    @Override
    public void onComplete()
    {
    }

    @Override
    public void onData(Counter counter, Request2 request)
    {

    }
}
