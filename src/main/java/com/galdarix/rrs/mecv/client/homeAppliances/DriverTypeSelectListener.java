/*
 * Takes an address picked in a DriverTypePop and hands it to the owner's fragment, as the pick-up
 * address when the owner's flag is set and otherwise as an item address.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import com.galdarix.rrs.mecv.client.widget.DriverTypePop;

import unnamed.AddressInfo;

class DriverTypeSelectListener implements DriverTypePop.SelectListener {
    final CommonAddressCallback owner;

    DriverTypeSelectListener(CommonAddressCallback owner) {

        this.owner = owner;
    }

    @Override
    public void onSelect(Object option) {
        AddressInfo addressInfo = (AddressInfo) option;

        // The pending group is set before either apply method runs, so it already holds this
        // address's position while they run.
        owner.fragment.pendingGroup = addressInfo.getPosition();
        if (owner.flag)
            owner.fragment.applyPickUpAddress(addressInfo);
        else
            owner.fragment.applyAddressItem(addressInfo);
    }
}
