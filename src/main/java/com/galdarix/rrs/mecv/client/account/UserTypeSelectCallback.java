/*
 * Applies a choice from the DriverTypePop picker to RegisterActivity. It shows the type's name,
 * keeps its numeric value as userTypeIndex and maps that value to the code used when registering.
 */
package com.galdarix.rrs.mecv.client.account;

import com.galdarix.rrs.mecv.client.widget.DriverTypePop;

import unnamed.UserType;

/**
 * Once user type selected, ensure its code and name
 */
class UserTypeSelectCallback implements DriverTypePop.SelectListener {
    final RegisterActivity activity;

    UserTypeSelectCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(Object data) {
        activity.txtUserType.setText(((UserType) data).getName());
        // Value 1 maps to "01" and value 2 to "03". Any other value leaves userTypeCode as it was,
        // so an earlier pick or null remains.
        activity.userTypeIndex = ((UserType) data).getCodeValue();
        if (activity.userTypeIndex == 1) {
            activity.userTypeCode = "01";
        } else if (activity.userTypeIndex == 2) {
            activity.userTypeCode = "03";
        }
    }
}
