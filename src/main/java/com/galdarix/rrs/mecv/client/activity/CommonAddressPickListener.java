/*
 * Puts the phone number of a picked contact into the common address form's phone field.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.mecv.client.widget.MultiPhonePopup;

import unnamed.ContactPhone;

class CommonAddressPickListener implements MultiPhonePopup.OnContactSelectedListener {
    final CommonAddressAdd owner;
    CommonAddressPickListener(CommonAddressAdd owner) {
        this.owner = owner;
    }

    @Override
    public void onContactSelected(ContactPhone contact) {
        // The contact's name is not used; only the phone number is copied.
        owner.txtTel.setText(contact.getPhone());
    }
}
