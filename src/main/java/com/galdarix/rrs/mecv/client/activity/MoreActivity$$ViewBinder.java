/*
 * Butter Knife view binder for MoreActivity. It fills the activity's eight bound fields: four
 * linear-layout menu rows, the logout and version texts, the logout container and the feedback
 * row, then clears them on unbind.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class MoreActivity$$ViewBinder<T extends com.galdarix.rrs.mecv.client.activity.MoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required. A missing id fails during binding, before any field is assigned a
   * wrong type, because each found view is cast to its field's type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_protocol, "field 'lyProtocol'");
    target.lyProtocol = finder.castView(view, R.id.ly_protocol, "field 'lyProtocol'");
    view = finder.findRequiredView(source, R.id.ly_insurance, "field 'lyInsurance'");
    target.lyInsurance = finder.castView(view, R.id.ly_insurance, "field 'lyInsurance'");
    view = finder.findRequiredView(source, R.id.ly_feedback, "field 'lyFeedback'");
    target.lyFeedback = finder.castView(view, R.id.ly_feedback, "field 'lyFeedback'");
    view = finder.findRequiredView(source, R.id.ly_about, "field 'lyAbout'");
    target.lyAbout = finder.castView(view, R.id.ly_about, "field 'lyAbout'");
    view = finder.findRequiredView(source, R.id.exit_login, "field 'exitLogin'");
    target.exitLogin = finder.castView(view, R.id.exit_login, "field 'exitLogin'");
    view = finder.findRequiredView(source, R.id.tvVersion, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tvVersion, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.ll_login_out, "field 'll_login_out'");
    target.ll_login_out = finder.castView(view, R.id.ll_login_out, "field 'll_login_out'");
    view = finder.findRequiredView(source, R.id.rl_feedBack, "field 'rlFeedBack'");
    target.rlFeedBack = finder.castView(view, R.id.rl_feedBack, "field 'rlFeedBack'");
  }

  /**
   * Nulls all eight fields so the activity drops its references to the views.
   */
  @Override public void unbind(T target) {
    target.lyProtocol = null;
    target.lyInsurance = null;
    target.lyFeedback = null;
    target.lyAbout = null;
    target.exitLogin = null;
    target.tvVersion = null;
    target.ll_login_out = null;
    target.rlFeedBack = null;
  }
}
