/*
 * Result listener that loads nearby drivers into the activity's list. The response replaces the
 * activity's driver list. A null or empty result shows a toast and leaves the list view as it was.
 * When the activity has a car id, the matching driver is moved to the front. A new adapter and
 * item click listener are then set over that same items list.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;

import com.galdarix.rrs.mecv.client.adapter.NearbyDriverAdapter;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.ItemList;
import unnamed.PageInfo;
import unnamed.Request2;
import unnamed.ServiceException;

class NearbyDriverListCallback implements CallResult.ResultListener {

    final NearbyDriverActivity activity;

    NearbyDriverListCallback(NearbyDriverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long current, long total, boolean isUpload) {
    }

    @Override
    public void onValue(Object value) {
        this.activity.driverList = (ItemList) value;
        // Null is checked first, so a null value returns after the toast without calling getItems.
        if (this.activity.driverList == null
                || this.activity.driverList.getItems().size() == 0) {
            Toast.makeText(this.activity.getApplicationContext(),
                    "当前城市搜索不到司机，请切换其他城市！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TextUtils.isEmpty(this.activity.carId)) {
            // Move the matching driver to the top of the list
            int i = 0;
            PageInfo delElement = null;
            for (Iterator<PageInfo> iterator = this.activity.driverList.getItems()
                    .iterator(); iterator.hasNext(); i++) {
                PageInfo element = iterator.next();
                // Every matching element is removed, and delElement keeps the last match. For
                // example, items A, B, C with B matching become B, A, C.
                if (element.getCarId().equals(this.activity.carId)) {
                    delElement = element;
                    iterator.remove();
                }
            }
            if (delElement != null) {
                this.activity.driverList.getItems().add(0, delElement);
            }
        }
        // The adapter is built over the reordered items list, so a click position indexes
        // driverList in the same order.
        this.activity.lvNearbyDriver.setAdapter(new NearbyDriverAdapter(
                this.activity, (ArrayList<PageInfo>) this.activity.driverList.getItems(), 0));
        this.activity.lvNearbyDriver.setOnItemClickListener(
                new NearbyDriverItemClickListener(this));
    }

    @Override
    public void onData(Counter status, Request2 requestHeader) {
    }

    @Override
    public void onError(ServiceException error) {
    }

    @Override
    public void onComplete() {
    }
}
