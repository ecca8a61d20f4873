/*
 * Handles the service-area check for an address chosen on the search screen. A check result of "1"
 * returns the address to the calling screen and closes this one. Any other value, or a service
 * error, leaves the screen open and shows a toast.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import unnamed.CallResult;
import unnamed.CheckResultHolder;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class AddressSearchVerifyCallback implements CallResult.ResultListener {
    final AddressSearchActivity activity;

    AddressSearchVerifyCallback(AddressSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long current, long total, boolean isUploading) {

    }

    @Override
    public void onValue(Object result) {
        // The holder is kept on the activity. getCheckResult must not be null, since equals is
        // called on it.
        this.activity.result = (CheckResultHolder)result;
        if (this.activity.result.getCheckResult().equals("1")){
            Intent intent = new Intent();
            // The caller reads the address under the key "asa_intent_data".
            intent.putExtra("asa_intent_data", this.activity.searchAddress);
            // setResult is called before finish so that the caller receives RESULT_OK together
            // with the intent.
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        }else {

            // The address stays selected, so the user can pick another one without reopening the
            // screen.
            Toast.makeText(this.activity, "校验电子围栏，不在服务区", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onData(Counter counter, Request2 request) {

    }

    @Override
    public void onError(ServiceException serviceException) {
        Toast.makeText(this.activity, "校验电子围栏失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
