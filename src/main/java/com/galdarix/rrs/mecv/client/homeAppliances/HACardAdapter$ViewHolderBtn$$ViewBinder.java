/*
 * Binds the one add button of the last child row by id, failing when the layout lacks it, and
 * unbind clears that reference again.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class HACardAdapter$ViewHolderBtn$$ViewBinder<T extends HACardAdapter.ViewHolderBtn> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnAddApps, "field 'btnAddApps'");
    target.btnAddApps = finder.castView(view, R.id.btnAddApps, "field 'btnAddApps'");
  }

  @Override public void unbind(T target) {
    target.btnAddApps = null;
  }
}
