/*
 * Binds the five widgets of the address map screen into the activity's fields and releases them
 * again. bind must run before the activity touches any of these fields; after unbind they are
 * null. Each lookup uses the layout id also named in the activity's Bind annotations, and the text
 * argument is only used to describe the field if the lookup or cast fails.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.widget.CleanableEditText;

public class AddressMapSelecteActivity$$ViewBinder<T extends AddressMapSelecteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the inflated layout has no view with this id, so a missing
    // widget stops binding rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.mapview, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapview, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.near_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.near_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.clean_editext, "field 'mCleanableEditText'");
    target.mCleanableEditText = finder.castView(view, R.id.clean_editext, "field 'mCleanableEditText'");
    view = finder.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout'");
    target.mSearchLayout = finder.castView(view, R.id.search_layout, "field 'mSearchLayout'");
    view = finder.findRequiredView(source, R.id.map_frame_layout, "field 'mMapFrameLayout'");
    target.mMapFrameLayout = finder.castView(view, R.id.map_frame_layout, "field 'mMapFrameLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the references lets the destroyed views be collected even if the activity object
    // stays reachable.
    target.mMapView = null;
    target.mListView = null;
    target.mCleanableEditText = null;
    target.mSearchLayout = null;
    target.mMapFrameLayout = null;
  }
}
