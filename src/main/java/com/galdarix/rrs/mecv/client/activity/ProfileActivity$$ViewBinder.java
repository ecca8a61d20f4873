/*
 * ButterKnife view binder for ProfileActivity: bind finds the required wv_profile view in the
 * source and casts it into the target's WebView field, and unbind sets that field back to null.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.webkit.WebView;

import com.galdarix.rrs.mecv.client.R;

public class ProfileActivity$$ViewBinder<T extends com.galdarix.rrs.mecv.client.activity.ProfileActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.wv_profile, "field 'wv_profile'");
    target.wv_profile = (WebView) finder.castView(view, R.id.wv_profile, "field 'wv_profile'");
  }

  @Override public void unbind(T target) {
    target.wv_profile = null;
  }
}
