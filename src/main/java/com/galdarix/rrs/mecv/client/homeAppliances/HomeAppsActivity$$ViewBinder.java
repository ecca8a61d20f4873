/*
 * Binds HomeAppsActivity's floating action button from the fab id and clears it on unbind. The
 * view must exist in source and must be a FloatingActionButton.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

import com.galdarix.rrs.mecv.client.R;

// Generated code from Butter Knife. Do not modify!
public class HomeAppsActivity$$ViewBinder<T extends com.galdarix.rrs.mecv.client.homeAppliances.HomeAppsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = (FloatingActionButton) finder.castView(view, R.id.fab, "field 'fab'");
  }

  @Override public void unbind(T target) {
    target.fab = null;
  }
}
