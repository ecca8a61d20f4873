/*
 * Validates the address form and decides how to save it. It copies name, phone and house number
 * into addressData, checks the fields in order and shows a toast for the first problem, then loads
 * regions, saves a new frequent address, or submits the result directly.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.galdarix.rrs.framework.utils.PhoneNumberChecker;

import unnamed.OrderDisplayUtils;

class SaveAddressClickListener implements View.OnClickListener {
    final AddressInputActivity activity;

    SaveAddressClickListener(AddressInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Fields are copied before validation, so addressData holds the trimmed input even when a
        // check fails.
        activity.addressData.setFillDeliveryName(activity.etReceiveName.getText().toString().trim());
        activity.addressData.setFillDeliveryTel(activity.etReceiveTel.getText().toString().trim());
        activity.addressData.setAddressNumber(activity.et_address_detail_number.getText().toString().trim());
        // Checks run in this order: address, house number, name, phone; only the house number is
        // trimmed before its empty check, so a name of spaces passes this step.
        if (TextUtils.isEmpty(activity.mSearchEdit.getText().toString())) {
            Toast.makeText(activity, "请填地址信息", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(activity.et_address_detail_number.getText().toString().trim())) {
            Toast.makeText(activity, "请填写门牌号信息", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(activity.etReceiveName.getText().toString())) {
            Toast.makeText(activity, "请填写联系人姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(activity.etReceiveTel.getText().toString())) {
            Toast.makeText(activity, "请填写手机号", Toast.LENGTH_SHORT).show();
        } else if (!activity.etReceiveName.getText().toString().equals("") && !activity.etReceiveTel.getText().toString().equals(
                "")
                && !activity.mSearchEdit.getText().toString().equals("")) {
            if (!OrderDisplayUtils.isAlphanumericOrChinese(activity.etReceiveName.getText().toString())) {
                Toast.makeText(activity, "请填写合法收货人姓名", Toast.LENGTH_SHORT).show();
            } else {
                // The phone is checked only after the name passes isAlphanumericOrChinese.
                if (PhoneNumberChecker.isPhoneNumber(activity.etReceiveTel.getText().toString())) {
                    // Address type 32 with business type 48 goes to region loading instead of
                    // saving; other cases save only when the checkbox is ticked and the address is
                    // not already stored, and otherwise submit without saving.
                    if (activity.addressType == 32 && activity.businessType == 48) {
                        activity.loadRegions(activity.addressData.getRegionId());
                    } else {
                        if (activity.checkBox.isChecked()) {
                            if (!activity.isDuplicateAddress()) {
                                activity.saveAddress();
                            } else {
                                activity.submitResult();
                            }
                        } else {
                            activity.submitResult();
                        }

                    }
                } else {
                    Toast.makeText(activity, "请填写有效的11位手机号码", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(activity, "请填写发货人姓名和地址", Toast.LENGTH_SHORT).show();
        }
    }
}
