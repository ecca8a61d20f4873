package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Position indexes recentAddresses. Longitude, latitude and region id are copied into
 * regionSelector before fillFromRecent is called with the same position.
 */
class AddressInputItemClickListener implements AdapterView.OnItemClickListener {
    final AddressInputActivity activity;
    AddressInputItemClickListener(AddressInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.regionSelector.setPointX(this.activity.recentAddresses.get(position).getLng());
        this.activity.regionSelector.setPointY(this.activity.recentAddresses.get(position).getLat());
        this.activity.regionSelector.setRegionId(this.activity.recentAddresses.get(position).getRegionId());
        this.activity.fillFromRecent(position);
    }
}
