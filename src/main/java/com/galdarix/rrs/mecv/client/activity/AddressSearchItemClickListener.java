package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Position indexes addressList. The delivery address is copied into searchAddress before
 * applyAddress is called with that same item.
 */
class AddressSearchItemClickListener implements AdapterView.OnItemClickListener {
    final AddressSearchActivity activity;

    AddressSearchItemClickListener(AddressSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.searchAddress.setDeliveryAddress(this.activity.addressList.get(position).getDeliveryAddress());
        this.activity.applyAddress(this.activity.addressList.get(position));
    }
}
