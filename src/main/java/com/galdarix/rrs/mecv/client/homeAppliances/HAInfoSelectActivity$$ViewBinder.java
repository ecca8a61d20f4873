/*
 * Looks up the activity's list view by id as a required view, casts it into haList and clears that
 * field on unbind; onCreate relies on the field being set.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class HAInfoSelectActivity$$ViewBinder<T extends HAInfoSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.haList, "field 'haList'");
    target.haList = finder.castView(view, R.id.haList, "field 'haList'");
  }

  @Override public void unbind(T target) {
    target.haList = null;
  }
}
