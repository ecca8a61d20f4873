/*
 * Item click listener for the nearby driver list, which reaches the activity through its list
 * callback. A logged-out user gets a login toast and the login screen. A logged-in user opens the
 * common driver detail for the tapped driver.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.account.LoginActivity;

class NearbyDriverItemClickListener implements AdapterView.OnItemClickListener {
    
    final NearbyDriverListCallback parent;
    
    NearbyDriverItemClickListener(NearbyDriverListCallback parent) {
        this.parent = parent;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        // Login is checked on each tap, not when the listener is set, so a login made after the
        // list loaded is seen here.
        if (!this.parent.activity.isLoggedIn()) {
            ToastUtils.postToast("请先登录");
            this.parent.activity.startActivity(new Intent(this.parent.activity,
                    LoginActivity.class));
        } else {
            Intent detailIntent = new Intent(this.parent.activity,
                    CommonDriverDetail.class);
            // position indexes activity.driverList directly, so that list must match the adapter's
            // items and order. The car id is sent as "driverID".
            detailIntent.putExtra(
                    "driverID",
                    this.parent.activity.driverList.getItems()
                            .get(position).getCarId());
            this.parent.activity.startActivity(detailIntent);
        }
    }
}
