/*
 * Binds NearbyDriverActivity's lvNearbyDriver ListView to the lv_nearby_driver id in bind, failing
 * through ButterKnife if it is missing, and sets it back to null in unbind.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdarix.rrs.mecv.client.R;

public class NearbyDriverActivity$$ViewBinder<T extends com.galdarix.rrs.mecv.client.activity.NearbyDriverActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_nearby_driver, "field 'lvNearbyDriver'");
    target.lvNearbyDriver = finder.castView(view, R.id.lv_nearby_driver, "field 'lvNearbyDriver'");
  }

  @Override
  public void unbind(T target) {
    target.lvNearbyDriver = null;
  }
}
