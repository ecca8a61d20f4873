/*
 * ButterKnife binder for a PayPopup list row holder. bind finds each required view by id in the
 * source and casts it into the matching holder field, and the field name goes into the error if a
 * view is missing. unbind sets the same four fields back to null.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class PayPopup$PayAdapter$ViewHolder$$ViewBinder<T extends PayPopup.PayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ivPayType, "field 'ivPayType'");
    target.ivPayType = (ImageView) finder.castView(view, R.id.ivPayType, "field 'ivPayType'");
    view = (View) finder.findRequiredView(source, R.id.tvPayType, "field 'tvPayType'");
    target.tvPayType = (TextView) finder.castView(view, R.id.tvPayType, "field 'tvPayType'");
    view = (View) finder.findRequiredView(source, R.id.tvPayTypeDesc, "field 'tvPayTypeDesc'");
    target.tvPayTypeDesc = (TextView) finder.castView(view, R.id.tvPayTypeDesc, "field 'tvPayTypeDesc'");
    view = (View) finder.findRequiredView(source, R.id.pay_cBoxOnLine, "field 'payCBoxOnLine'");
    target.payCBoxOnLine = (ImageView) finder.castView(view, R.id.pay_cBoxOnLine, "field 'payCBoxOnLine'");
  }

  /**
   * Clearing the fields drops the holder's references to the row views once the row is unbound.
   */
  @Override public void unbind(T target) {
    target.ivPayType = null;
    target.tvPayType = null;
    target.tvPayTypeDesc = null;
    target.payCBoxOnLine = null;
  }
}
