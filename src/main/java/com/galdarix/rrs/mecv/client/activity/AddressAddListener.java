/*
 * Handles the result of adding an address as a frequent one: on success it shows a short toast
 * saying so and calls the input activity's submitResult. Errors, progress and completion are not
 * handled here.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.widget.Toast;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class AddressAddListener implements CallResult.ResultListener {
    final AddressInputActivity activity;

    AddressAddListener(AddressInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(Object v) {
        // A null result counts as no success, so the toast and submitResult run only for a
        // non-null counter.
        Counter count = (Counter) v;
        if (count != null) {
            Toast.makeText(activity.getApplication(), "成功添加为常用地址", Toast.LENGTH_SHORT).show();
            activity.submitResult();
        }
    }

    @Override
    public void onData(Counter c, Request2 req) {
        Toast.makeText(activity.getApplication(), "成功添加为常用地址", Toast.LENGTH_SHORT).show();
        activity.submitResult();
    }

    @Override
    public void onError(ServiceException e) {
    }

    @Override
    public void onProgress(long ratio, long total, boolean isUpdate) {
    }

    @Override
    public void onComplete() {
    }
}
