/*
 * On click, opens the map control screen from the order detail activity for the coordinates
 * captured at construction, passed on as the strings given.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.view.View;

class MapNavigateClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final String latitude;
    final String longitude;

    MapNavigateClickListener(OrderDetailActivity activity, String latitude, String longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onClick(View v) {
        Intent intent = MapControlActivity.newIntent(activity, latitude, longitude);
        activity.startActivity(intent);
    }
}
