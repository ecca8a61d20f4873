package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Position indexes recentAddresses. Name, phone and detail are copied into regionSelector before
 * access$5800 is called with the same position.
 */
class AddressInputItemClickListener implements AdapterView.OnItemClickListener {
    final AddressInputActivity activity;
    AddressInputItemClickListener(AddressInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.regionSelector.setPointX(this.activity.recentAddresses.get(position).getContactName());
        this.activity.regionSelector.setPointY(this.activity.recentAddresses.get(position).getPhone());
        this.activity.regionSelector.setRegionId(this.activity.recentAddresses.get(position).getDetail());
        this.activity.fillFromRecent(position);
    }
}
