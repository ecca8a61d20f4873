/*
 * Binds the two clickable rows of the common-items menu activity, the address row and the driver
 * row, from the inflated layout and clears them in unbind; a missing id makes findRequiredView
 * fail with the quoted field name.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class MyCommonfirstActivity$$ViewBinder<T extends com.galdarix.rrs.mecv.client.activity.MyCommonfirstActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_layoutAddress, "field 'commonLayoutAddress'");
    target.commonLayoutAddress = finder.castView(view, R.id.common_layoutAddress, "field 'commonLayoutAddress'");
    view = finder.findRequiredView(source, R.id.common_layoutDriver, "field 'commonLayoutDriver'");
    target.commonLayoutDriver = finder.castView(view, R.id.common_layoutDriver, "field 'commonLayoutDriver'");
  }

  @Override public void unbind(T target) {
    target.commonLayoutAddress = null;
    target.commonLayoutDriver = null;
  }
}
