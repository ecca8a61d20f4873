/*
 * ButterKnife binder for RegionSelectActivity: bind finds the required region_select_list_view by
 * id and casts it to ListView in mRegionListView, failing with a message naming the field if the
 * view is missing; unbind nulls that field.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.ListView;

import com.galdarix.rrs.mecv.client.R;

public class RegionSelectActivity$$ViewBinder<T extends com.galdarix.rrs.mecv.client.activity.RegionSelectActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.region_select_list_view, "field 'mRegionListView'");
    target.mRegionListView = (ListView) finder.castView(view, R.id.region_select_list_view, "field 'mRegionListView'");
  }

  @Override public void unbind(T target) {
    target.mRegionListView = null;
  }
}
