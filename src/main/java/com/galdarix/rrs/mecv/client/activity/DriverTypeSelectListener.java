package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.mecv.client.widget.DriverTypePop;

import unnamed.AddressInfo;

// GoDeliverCommonAddressCallback
class DriverTypeSelectListener implements DriverTypePop.SelectListener {
     final GoDeliverCommonAddressCallback parent;

    DriverTypeSelectListener(GoDeliverCommonAddressCallback goDeliverCommonAddressCallback) {
        this.parent = goDeliverCommonAddressCallback;
    }

    @Override
    public void onSelect(Object object) {
        AddressInfo addressInfo = (AddressInfo) object;
        // Stores the row position the picker wrote into the address. The next picker preselects
        // by this position.
        this.parent.activity.selectedPosition = addressInfo.getPosition();
        // Same flag the callback was built with: true fills the address list, false fills the
        // sender address.
        if (this.parent.useCommonAddress) {
            this.parent.activity.applyCommonAddressToList(addressInfo);
        } else {
            this.parent.activity.applyCommonAddressToDeliver(addressInfo);
        }
    }
}
