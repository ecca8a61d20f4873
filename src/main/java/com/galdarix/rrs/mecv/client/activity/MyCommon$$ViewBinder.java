/*
 * Binds MyCommon's two radio buttons, their group and the content frame by id from a view source,
 * and nulls the same four fields on unbind.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdarix.rrs.mecv.client.R;

public class MyCommon$$ViewBinder<T extends MyCommon> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Ids and field names differ: common_rbLeft fills commonRbAddress and common_rbRight fills
    // commonRbDrivers. MyCommon tests common_rbLeft to pick which fragment to show.
    view = finder.findRequiredView(source, R.id.common_rbLeft, "field 'commonRbAddress'");
    target.commonRbAddress = finder.castView(view, R.id.common_rbLeft, "field 'commonRbAddress'");
    view = finder.findRequiredView(source, R.id.common_rbRight, "field 'commonRbDrivers'");
    target.commonRbDrivers = finder.castView(view, R.id.common_rbRight, "field 'commonRbDrivers'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.common_content, "field 'commonContent'");
    target.commonContent = finder.castView(view, R.id.common_content, "field 'commonContent'");
  }

  /**
   * Clears exactly the four fields bind set.
   */
  @Override public void unbind(T target) {
    target.commonRbAddress = null;
    target.commonRbDrivers = null;
    target.radioGroup = null;
    target.commonContent = null;
  }
}
