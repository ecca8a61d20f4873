/*
 * Connects the adapter's row holder to its views: bind looks up each required view by id inside
 * source and stores it, cast, in the holder field of the same name, and unbind clears those same
 * six fields. The holder's constructor triggers bind through ButterKnife.bind, so the fields are
 * filled before the holder reads the divider's padding.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class HomeAppsFeeSumAdapter$ViewHolder$$ViewBinder<T extends HomeAppsFeeSumAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is used for every id, so a layout without one of these ids fails at bind
    // time and does not leave a null field.
    view = finder.findRequiredView(source, R.id.tvSummary, "field 'tvSummary'");
    target.tvSummary = finder.castView(view, R.id.tvSummary, "field 'tvSummary'");
    view = finder.findRequiredView(source, R.id.tvModle, "field 'tvModle'");
    target.tvModle = finder.castView(view, R.id.tvModle, "field 'tvModle'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tvFee1, "field 'tvFee1'");
    target.tvFee1 = finder.castView(view, R.id.tvFee1, "field 'tvFee1'");
    view = finder.findRequiredView(source, R.id.tvFee2, "field 'tvFee2'");
    target.tvFee2 = finder.castView(view, R.id.tvFee2, "field 'tvFee2'");
    view = finder.findRequiredView(source, R.id.list_divider, "field 'list_divider'");
    target.list_divider = finder.castView(view, R.id.list_divider, "field 'list_divider'");
  }

  /**
   * Drops every view reference the bind method set, so the holder no longer points at the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.tvSummary = null;
    target.tvModle = null;
    target.tvCount = null;
    target.tvFee1 = null;
    target.tvFee2 = null;
    target.list_divider = null;
  }
}
