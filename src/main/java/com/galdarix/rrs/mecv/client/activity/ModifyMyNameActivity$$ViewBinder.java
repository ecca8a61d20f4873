/*
 * Butter Knife view binder for ModifyMyNameActivity. It fills the activity's four bound fields
 * with the name field, the two sex radio buttons and their group, and clears them again on unbind.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class ModifyMyNameActivity$$ViewBinder<T extends com.galdarix.rrs.mecv.client.activity.ModifyMyNameActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id as required, so a missing id fails here, and it is then cast to
   * the field's type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_user_nickname, "field 'mName'");
    target.mName = finder.castView(view, R.id.et_user_nickname, "field 'mName'");
    view = finder.findRequiredView(source, R.id.male, "field 'mMale'");
    target.mMale = finder.castView(view, R.id.male, "field 'mMale'");
    view = finder.findRequiredView(source, R.id.female, "field 'mFemale'");
    target.mFemale = finder.castView(view, R.id.female, "field 'mFemale'");
    view = finder.findRequiredView(source, R.id.rg_sex, "field 'rg_sex'");
    target.rg_sex = finder.castView(view, R.id.rg_sex, "field 'rg_sex'");
  }

  /**
   * Nulls each bound field so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.mName = null;
    target.mMale = null;
    target.mFemale = null;
    target.rg_sex = null;
  }
}
