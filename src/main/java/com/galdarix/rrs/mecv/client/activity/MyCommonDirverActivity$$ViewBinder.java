/*
 * Binds and releases the two view fields of the common-driver activity: bind looks up each id in
 * source, where findRequiredView fails if the id is missing, and castView converts the view to the
 * field's type; unbind sets both fields back to null.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class MyCommonDirverActivity$$ViewBinder<T extends com.galdarix.rrs.mecv.client.activity.MyCommonDirverActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_listDrivers, "field 'commonListDrivers'");
    target.commonListDrivers = finder.castView(view, R.id.common_listDrivers, "field 'commonListDrivers'");
    view = finder.findRequiredView(source, R.id.common_driverNoContent, "field 'DriverNoContent'");
    target.DriverNoContent = finder.castView(view, R.id.common_driverNoContent, "field 'DriverNoContent'");
  }

  @Override public void unbind(T target) {
    target.commonListDrivers = null;
    target.DriverNoContent = null;
  }
}
