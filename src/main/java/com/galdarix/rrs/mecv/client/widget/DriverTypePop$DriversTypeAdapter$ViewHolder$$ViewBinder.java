/*
 * Binds the three views of an option row into a DriverTypePop.DriversTypeAdapter.ViewHolder. bind
 * looks each view up by resource id in source, casts it to its field's type and stores it in
 * target, and unbind sets the same three fields back to null. The quoted field names describe each
 * field to the finder for its error reports.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class DriverTypePop$DriversTypeAdapter$ViewHolder$$ViewBinder<T extends DriverTypePop.DriversTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ivPayType, "field 'ivPayType'");
    target.ivPayType = finder.castView(view, R.id.ivPayType, "field 'ivPayType'");
    view = (View) finder.findRequiredView(source, R.id.tvPayType, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tvPayType, "field 'tvPayType'");
    view = (View) finder.findRequiredView(source, R.id.pay_cBoxOnLine, "field 'payCBoxOnLine'");
    target.payCBoxOnLine = finder.castView(view, R.id.pay_cBoxOnLine, "field 'payCBoxOnLine'");
  }

  @Override public void unbind(T target) {
    target.ivPayType = null;
    target.tvPayType = null;
    target.payCBoxOnLine = null;
  }
}
