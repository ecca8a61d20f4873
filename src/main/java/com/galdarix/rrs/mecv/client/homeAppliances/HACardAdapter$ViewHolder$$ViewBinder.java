/*
 * Fills the five view fields of an appliance row holder from its inflated row. Each id is looked
 * up as a required view, so binding fails if the row layout lacks any of them, and the view is
 * cast to the field's declared type. Unbind clears the same five fields so the holder no longer
 * keeps the row's views.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class HACardAdapter$ViewHolder$$ViewBinder<T extends HACardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvBrandInfo, "field 'tvBrandInfo'");
    // castView takes its target type from the field being assigned, which is TextView for every
    // field here.
    target.tvBrandInfo = finder.castView(view, R.id.tvBrandInfo, "field 'tvBrandInfo'");
    view = finder.findRequiredView(source, R.id.tvModelInfo, "field 'tvModelInfo'");
    target.tvModelInfo = finder.castView(view, R.id.tvModelInfo, "field 'tvModelInfo'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.homeapp_setup_layout_up, "field 'setupLayoutUp'");
    target.setupLayoutUp = finder.castView(view, R.id.homeapp_setup_layout_up, "field 'setupLayoutUp'");
    view = finder.findRequiredView(source, R.id.homeapp_setup_layout_down, "field 'setupLayoutDown'");
    target.setupLayoutDown = finder.castView(view, R.id.homeapp_setup_layout_down, "field 'setupLayoutDown'");
  }

  @Override public void unbind(T target) {
    target.tvBrandInfo = null;
    target.tvModelInfo = null;
    target.tvCount = null;
    target.setupLayoutUp = null;
    target.setupLayoutDown = null;
  }
}
