/*
 * Copies a contact picked from the phone popup into the address input screen.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.mecv.client.widget.MultiPhonePopup;

import unnamed.ContactPhone;

class AddressInputPickListener implements MultiPhonePopup.OnContactSelectedListener {
    final AddressInputActivity activity;

    AddressInputPickListener(AddressInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContactSelected(ContactPhone contact) {
        // The phone and name go both to the visible fields and to addressData, so the form and the
        // stored delivery data hold the same contact.
        this.activity.etReceiveTel.setText(contact.getPhone());
        this.activity.etReceiveName.setText(contact.getName());
        this.activity.addressData.setFillDeliveryName(contact.getName());
        this.activity.addressData.setFillDeliveryTel(contact.getPhone());
    }
}
