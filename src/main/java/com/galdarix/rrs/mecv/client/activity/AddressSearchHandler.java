/*
 * Handler that, on any message it receives, asks the owning address search activity to search by
 * coordinate if one is set.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.os.Handler;
import android.os.Message;

class AddressSearchHandler extends Handler {
    
    final AddressSearchActivity activity;
    
    AddressSearchHandler(AddressSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        this.activity.searchByCoordinateIfSet();
    }
}
