/*
 * Binds GoodsDescActivity's single text field to its required layout view by id, failing with the
 * quoted description if the view is absent, and clears the field on unbind.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class GoodsDescActivity$$ViewBinder<T extends GoodsDescActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.txtGoodsDesc, "field 'txtGoodsDesc'");
    target.txtGoodsDesc = finder.castView(view, R.id.txtGoodsDesc, "field 'txtGoodsDesc'");
  }

  @Override public void unbind(T target) {
    target.txtGoodsDesc = null;
  }
}
