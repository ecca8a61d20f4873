/*
 * Fills the enterprise center screen from the loaded enterprise record. onValue stores the record
 * on the activity, copies its company type and verification flag into the shared UserAccount, then
 * sets the phone, verification badge, names, portrait and contact rows. The other callbacks do
 * nothing, so only onValue changes the screen.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import unnamed.ArticleRecord;
import unnamed.CallResult;
import unnamed.Counter;
import com.galdarix.rrs.framework.widget.DensityUtils;
import unnamed.Request2;
import unnamed.ServiceException;

class EnterpriseInfoCallback implements CallResult.ResultListener {
    final EnterpriseCenterActivity activity;

    EnterpriseInfoCallback(EnterpriseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onValue(Object o) {
        // The record is stored even when null, so a null result replaces any earlier userInfo and
        // leaves the views as they were.
        activity.userInfo = (ArticleRecord) o;
        if (activity.userInfo != null) {
            UserAccount.getInstance().setUserType(activity.userInfo.getCType());
            UserAccount.getInstance().setStatus(activity.userInfo.getVFlag());
            activity.txtPhone.setText(activity.userInfo.getUTel());
            // The verification flag picks the badge: "0" shows pending, hides contact editing and
            // gives the name 20dp of right padding; "1" shows the verified icon and colour; "2"
            // shows unverified. Any other value leaves the badge untouched.
            if ("0".equals(activity.userInfo.getVFlag())) {
                activity.btnIdentify.setTextColor(activity.getResources().getColor(R.color.font_light));
                activity.btnIdentify.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity.img_edit_contact.setVisibility(View.GONE);
                activity.findViewById(R.id.txt_edit_contact).setVisibility(View.GONE);
                // The padding replaces the space freed by hiding the edit contact icon and label.
                int dp20PadingRight = DensityUtils.dpToPx(activity.getApplicationContext(), 20.0F);
                activity.txtName.setPadding(0, 0, dp20PadingRight, 0);
                activity.btnIdentify.setText("认证中");
            } else if ("1".equals(activity.userInfo.getVFlag())) {
                activity.btnIdentify.setTextColor(activity.getResources().getColor(R.color.c83d569));
                activity.btnIdentify.setCompoundDrawablesWithIntrinsicBounds(R.drawable.authenticated_icon, 0, 0, 0);
                activity.btnIdentify.setText("已认证");
            } else if ("2".equals(activity.userInfo.getVFlag())) {
                activity.btnIdentify.setTextColor(activity.getResources().getColor(R.color.font_light));
                activity.btnIdentify.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity.btnIdentify.setText("未认证");
            }

            activity.txtTopName.setText(activity.userInfo.getCName());
            // Each optional text field is set only when non-empty, so the layout's defaults stay
            // for missing values.
            if (!StringUtils.isEmpty(activity.userInfo.getContact())) {
                activity.txtName.setText(activity.userInfo.getContact());
            }
            if (!StringUtils.isEmpty(activity.userInfo.getCPPath())) {
                activity.loadImage(activity.imgPortraitEntire, activity.userInfo.getCPPath());
            }
            if (!StringUtils.isEmpty(activity.userInfo.getSContact())) {
                activity.txtName2.setText(activity.userInfo.getSContact());
            }
            if (!StringUtils.isEmpty(activity.userInfo.getSContactTel())) {
                activity.txtPhone2.setText(activity.userInfo.getSContactTel());
            }
            // The second contact row shows for a record of type "03" or an account type of "02";
            // the account type was set from this record at the top of the method.
            if ("03".equals(activity.userInfo.getCType()) || "02".equals(UserAccount.getInstance().getUserType())) {
                activity.rtContact.setVisibility(View.VISIBLE);
                activity.txtLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onData(Counter counter, Request2 request) {

    }

    @Override
    public void onError(ServiceException e) {

    }

    @Override
    public void onProgress(long l, long l1, boolean b) {

    }
}
