/*
 * Binds the single text field of a selection list row by id, failing if the row layout lacks it,
 * and unbinds by setting that field back to null.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class HAInfoSelectActivity$HaAdapter$ViewHolder$$ViewBinder<T extends HAInfoSelectActivity.HaAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvInfo, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tvInfo, "field 'tvInfo'");
  }

  @Override public void unbind(T target) {
    target.tvInfo = null;
  }
}
