/*
 * Copies seven view references from a view source into MyCenterActivity's fields and clears them
 * again. bind pairs each lookup with a cast to the field's declared type. unbind nulls the same
 * seven fields, so the two lists must be kept in step.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdarix.rrs.mecv.client.R;

public class MyCenterActivity$$ViewBinder<T extends MyCenterActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails with an error instead of returning null when source has no view with
   * that id. The quoted field name only labels that error and the cast.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_portrait, "field 'imgPortrait'");
    target.imgPortrait = finder.castView(view, R.id.img_portrait, "field 'imgPortrait'");
    view = finder.findRequiredView(source, R.id.txt_phone, "field 'mTxtPhone'");
    target.mTxtPhone = finder.castView(view, R.id.txt_phone, "field 'mTxtPhone'");
    view = finder.findRequiredView(source, R.id.rt_name, "field 'rtName'");
    target.rtName = finder.castView(view, R.id.rt_name, "field 'rtName'");
    view = finder.findRequiredView(source, R.id.txt_name, "field 'mTxtName'");
    target.mTxtName = finder.castView(view, R.id.txt_name, "field 'mTxtName'");
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    target.ll_parent = finder.castView(view, R.id.ll_parent, "field 'll_parent'");
    view = finder.findRequiredView(source, R.id.rt_portrait, "field 'rtPortrait'");
    target.rtPortrait = finder.castView(view, R.id.rt_portrait, "field 'rtPortrait'");
    view = finder.findRequiredView(source, R.id.rl_modify_password, "field 'rl_modify_password'");
    target.rl_modify_password = finder.castView(view, R.id.rl_modify_password, "field 'rl_modify_password'");
  }

  /**
   * Leaves target holding no views after unbinding, so a field added to bind needs a matching null
   * assignment here.
   */
  @Override public void unbind(T target) {
    target.imgPortrait = null;
    target.mTxtPhone = null;
    target.rtName = null;
    target.mTxtName = null;
    target.ll_parent = null;
    target.rtPortrait = null;
    target.rl_modify_password = null;
  }
}
