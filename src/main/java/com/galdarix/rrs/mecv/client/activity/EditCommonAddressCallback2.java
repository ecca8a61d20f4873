/*
 * When a contact is picked from the multi-phone popup, this fills the address form's phone and
 * name text views. It also stores both values in the activity's contactTel and contactName fields.
 */
package com.galdarix.rrs.mecv.client.activity;

import unnamed.ContactPhone;

import com.galdarix.rrs.mecv.client.widget.MultiPhonePopup;

class EditCommonAddressCallback2 implements MultiPhonePopup.OnContactSelectedListener {

	final EditCommonInAddress activity;

	EditCommonAddressCallback2(EditCommonInAddress activity) {
		this.activity = activity;
	}

	@Override
	public void onContactSelected(ContactPhone contactPhone) {
		activity.addressAddTxtTel.setText(contactPhone.getPhone());
		activity.addressAddTxtName.setText(contactPhone.getName());
		activity.contactTel = contactPhone.getPhone();
		activity.contactName = contactPhone.getName();
	}
}
