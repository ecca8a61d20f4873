/*
 * Links each widget field of RegisterActivity to its view in the layout, and clears those fields
 * again. In bind, each field gets a ButterKnife lookup by resource id, and then a cast to the
 * field's type. The quoted strings are field descriptions that ButterKnife uses in the messages it
 * raises on failure. unbind sets to null the same eleven fields that bind assigns.
 */
package com.galdarix.rrs.mecv.client.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each required lookup fails with an exception naming the field if the layout has no view with
     * that id. So a missing or renamed id in activity_register shows up here when the screen
     * binds.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhoneNumber'");
        // castView converts the found view to the declared field type, for example EditText or
        // RelativeLayout. It fails with the same description if the view is of another type.
        target.etPhoneNumber = finder.castView(view, R.id.et_phone, "field 'etPhoneNumber'");
        view = (View) finder.findRequiredView(source, R.id.et_identify_code, "field 'etIdentifyCode'");
        target.etIdentifyCode = finder.castView(view, R.id.et_identify_code, "field 'etIdentifyCode'");
        view = (View) finder.findRequiredView(source, R.id.btn_identify_code, "field 'mBtnAccessIdentifyCode'");
        target.mBtnAccessIdentifyCode = finder.castView(view, R.id.btn_identify_code, "field 'mBtnAccessIdentifyCode'");
        view = (View) finder.findRequiredView(source, R.id.et_invite_code, "field 'etInviteCode'");
        target.etInviteCode = finder.castView(view, R.id.et_invite_code, "field 'etInviteCode'");
        view = (View) finder.findRequiredView(source, R.id.btn_regist, "field 'btnRegist'");
        target.btnRegist = finder.castView(view, R.id.btn_regist, "field 'btnRegist'");
        view = (View) finder.findRequiredView(source, R.id.txt_protocol, "field 'txt_protocol'");
        target.txt_protocol = finder.castView(view, R.id.txt_protocol, "field 'txt_protocol'");
        view = (View) finder.findRequiredView(source, R.id.rl_city, "field 'registCity'");
        target.registCity = finder.castView(view, R.id.rl_city, "field 'registCity'");
        view = (View) finder.findRequiredView(source, R.id.txt_city, "field 'txtCity'");
        target.txtCity = finder.castView(view, R.id.txt_city, "field 'txtCity'");
        view = (View) finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin'");
        target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
        view = (View) finder.findRequiredView(source, R.id.rl_user_type, "field 'userType'");
        target.userType = finder.castView(view, R.id.rl_user_type, "field 'userType'");
        view = (View) finder.findRequiredView(source, R.id.txt_user_type, "field 'txtUserType'");
        target.txtUserType = finder.castView(view, R.id.txt_user_type, "field 'txtUserType'");
    }

    /**
     * Nulls every bound field so the activity holds no view references once it is unbound. Any
     * field added to bind must also be cleared here.
     */
    @Override public void unbind(T target) {
        target.etPhoneNumber = null;
        target.etIdentifyCode = null;
        target.mBtnAccessIdentifyCode = null;
        target.etInviteCode = null;
        target.btnRegist = null;
        target.txt_protocol = null;
        target.registCity = null;
        target.txtCity = null;
        target.tvLogin = null;
        target.userType = null;
        target.txtUserType = null;
    }
}
