/*
 * Binds the address row holder: the image, the info text and the receive-address button are each
 * found by id as required views and cast to their field types, and unbind sets all three back to
 * null.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class HACardAdapter$ViewHolder1$$ViewBinder<T extends HACardAdapter.ViewHolder1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.typeIV, "field 'typeIV'");
    target.typeIV = finder.castView(view, R.id.typeIV, "field 'typeIV'");
    view = finder.findRequiredView(source, R.id.tvInfo, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tvInfo, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.btn_receive_address, "field 'btn_receive_address'");
    target.btn_receive_address = finder.castView(view, R.id.btn_receive_address, "field 'btn_receive_address'");
  }

  /**
   * Clearing these fields lets the row's views be released while the holder object lives on.
   */
  @Override public void unbind(T target) {
    target.typeIV = null;
    target.tvInfo = null;
    target.btn_receive_address = null;
  }
}
