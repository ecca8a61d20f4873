/*
 * Connects the six bound fields of ForgettenPasswordActivity to their layout views by id: the code
 * button and input, the phone input, two password inputs and the submit button. unbind clears them
 * all again.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class ForgettenPasswordActivity$$ViewBinder<T extends ForgettenPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if an id is missing from the inflated layout, the finder fails with
    // the quoted field description instead of leaving the field null.
    view = (View) finder.findRequiredView(source, R.id.btn_identify_code, "field 'btnIdentifyCode'");
    target.btnIdentifyCode = finder.castView(view, R.id.btn_identify_code, "field 'btnIdentifyCode'");
    view = (View) finder.findRequiredView(source, R.id.et_identify_code, "field 'etIdentifyCode'");
    target.etIdentifyCode = finder.castView(view, R.id.et_identify_code, "field 'etIdentifyCode'");
    view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = (View) finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    view = (View) finder.findRequiredView(source, R.id.etPasswordEnsure, "field 'etPasswordEnsure'");
    target.etPasswordEnsure = finder.castView(view, R.id.etPasswordEnsure, "field 'etPasswordEnsure'");
    view = (View) finder.findRequiredView(source, R.id.btnSetPassword, "field 'btnSetPassword'");
    target.btnSetPassword = finder.castView(view, R.id.btnSetPassword, "field 'btnSetPassword'");
  }

  @Override public void unbind(T target) {
    // Nulling every field releases the view references once the target is unbound.
    target.btnIdentifyCode = null;
    target.etIdentifyCode = null;
    target.et_phone = null;
    target.etPassword = null;
    target.etPasswordEnsure = null;
    target.btnSetPassword = null;
  }
}
