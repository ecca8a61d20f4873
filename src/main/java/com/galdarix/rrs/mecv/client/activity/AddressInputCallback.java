/*
 * Decides what happens after the server answers whether the chosen address's area is open for this
 * service. When it is open, the activity's checkbox and duplicate check choose between saving the
 * address and submitting the result directly. Only onValue acts.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.widget.Toast;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.ItemListResponse;
import unnamed.Request2;
import unnamed.ServiceException;

class AddressInputCallback implements CallResult.ResultListener {
    final AddressInputActivity activity;

    AddressInputCallback(AddressInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long current, long total, boolean isUploading) {

    }

    @Override
    public void onValue(Object result) {
        ItemListResponse response = (ItemListResponse)result;
        // At least one item means the area is open. A null or empty response only shows a toast.
        if (response != null && response.getItems().size() >= 1) {
            // With the checkbox unchecked the result is submitted at once. When it is checked, a
            // new address is saved through saveAddress, and a duplicate skips the save and
            // submits.
            if (!this.activity.checkBox.isChecked()) {
                this.activity.submitResult();
            } else if (!this.activity.isDuplicateAddress()) {
                this.activity.saveAddress();
            } else {
                this.activity.submitResult();
            }
        } else {
            // The application context is used for the toast, not the activity itself.
            Toast.makeText(this.activity.getApplicationContext(), "已选地址所在区域未开通此业务！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onData(Counter counter, Request2 request2) {

    }

    @Override
    public void onError(ServiceException serviceException) {

    }
}
