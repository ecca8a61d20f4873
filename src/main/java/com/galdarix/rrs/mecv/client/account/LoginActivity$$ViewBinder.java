/*
 * Binds the login screen's layout views into LoginActivity's fields and later clears them. bind
 * looks up each id in the given source through the finder, casts the view to the field's widget
 * type and stores it on the target. unbind sets those same seventeen fields back to null. bind
 * needs the layout to be in place already, because every lookup is required.
 */
package com.galdarix.rrs.mecv.client.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

/**
 * The type parameter lets one binder serve LoginActivity or a subclass; it writes the fields
 * directly, so those fields cannot be private.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls follows one pattern. findRequiredView fails with the quoted field
   * description if the id is absent from source, and castView fails with the same description if
   * the view has another type, so a layout mismatch shows up during bind rather than later as a
   * null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is independent, so the order only decides which missing view is reported first.
    view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhoneNumber'");
    target.etPhoneNumber = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhoneNumber'");
    view = (View) finder.findRequiredView(source, R.id.et_identify_code, "field 'etIdentifyCode'");
    target.etIdentifyCode = (EditText) finder.castView(view, R.id.et_identify_code, "field 'etIdentifyCode'");
    view = (View) finder.findRequiredView(source, R.id.btn_identify_code, "field 'mBtnAccessIdentifyCode'");
    target.mBtnAccessIdentifyCode = (Button) finder.castView(view, R.id.btn_identify_code, "field 'mBtnAccessIdentifyCode'");
    view = (View) finder.findRequiredView(source, R.id.et_invite_code, "field 'etInviteCode'");
    target.etInviteCode = (EditText) finder.castView(view, R.id.et_invite_code, "field 'etInviteCode'");
    view = (View) finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = (Button) finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view = (View) finder.findRequiredView(source, R.id.txt_protocol, "field 'txt_protocol'");
    target.txt_protocol = (TextView) finder.castView(view, R.id.txt_protocol, "field 'txt_protocol'");
    view = (View) finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = (RadioGroup) finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = (View) finder.findRequiredView(source, R.id.rbLeft, "field 'rbLeft'");
    target.rbLeft = (RadioButton) finder.castView(view, R.id.rbLeft, "field 'rbLeft'");
    view = (View) finder.findRequiredView(source, R.id.rbRight, "field 'rbRight'");
    target.rbRight = (RadioButton) finder.castView(view, R.id.rbRight, "field 'rbRight'");
    view = (View) finder.findRequiredView(source, R.id.rl_city, "field 'loginCity'");
    target.loginCity = (RelativeLayout) finder.castView(view, R.id.rl_city, "field 'loginCity'");
    view = (View) finder.findRequiredView(source, R.id.txt_city, "field 'txtCity'");
    target.txtCity = (TextView) finder.castView(view, R.id.txt_city, "field 'txtCity'");
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_login_change_method, "field 'tv_login_change_method'");
    target.tv_login_change_method = (TextView) finder.castView(view, R.id.tv_login_change_method, "field 'tv_login_change_method'");
    view = (View) finder.findRequiredView(source, R.id.login_card, "field 'login_card'");
    target.login_card = (LinearLayout) finder.castView(view, R.id.login_card, "field 'login_card'");
    // line_top_location is kept as a plain View, so no cast step is needed before storing it.
    view = (View) finder.findRequiredView(source, R.id.line_top_location, "field 'line_top_location'");
    target.line_top_location = view;
    view = (View) finder.findRequiredView(source, R.id.tv_find_password, "field 'tv_find_password'");
    target.tv_find_password = (TextView) finder.castView(view, R.id.tv_find_password, "field 'tv_find_password'");
    view = (View) finder.findRequiredView(source, R.id.txt_register, "field 'txtRegister'");
    target.txtRegister = (TextView) finder.castView(view, R.id.txt_register, "field 'txtRegister'");
  }

  /**
   * Nulls exactly the fields bind assigned, dropping the target's references to the view
   * hierarchy; a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.etPhoneNumber = null;
    target.etIdentifyCode = null;
    target.mBtnAccessIdentifyCode = null;
    target.etInviteCode = null;
    target.btnLogin = null;
    target.txt_protocol = null;
    target.radioGroup = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.loginCity = null;
    target.txtCity = null;
    target.imgBack = null;
    target.tv_login_change_method = null;
    target.login_card = null;
    target.line_top_location = null;
    target.tv_find_password = null;
    target.txtRegister = null;
  }
}
