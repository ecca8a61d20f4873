/*
 * Checks the phone number entered for a new driver before submitting it.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import com.galdarix.rrs.framework.utils.MobileNumberValidator;
import com.galdarix.rrs.framework.utils.ToastUtils;

class CommonDriverPhoneClickListener implements View.OnClickListener {
    final CommonDriverAdd owner;
    CommonDriverPhoneClickListener(CommonDriverAdd owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The text is passed to the validator as typed, with no trimming. On failure the toast
        // asks for a valid 11-digit mobile number, and nothing is submitted.
        if(MobileNumberValidator.isMobileNumber(owner.txtTel.getText().toString()))
            owner.submitDriver();
        else {
            ToastUtils.postToast("请填写有效的11位手机号码");
        }
    }
}
