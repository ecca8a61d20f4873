/*
 * Fills the four text views of a saved address row into a
 * DriverTypePop.DriversTypeAdapter.ViewHolderAddress. bind finds each required view by id in
 * source (short address, detail address, contact name and contact number) and casts it into the
 * matching field.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class DriverTypePop$DriversTypeAdapter$ViewHolderAddress$$ViewBinder<T extends DriverTypePop.DriversTypeAdapter.ViewHolderAddress> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.txt_short_address, "field 'shortAddress'");
    target.shortAddress = finder.castView(view, R.id.txt_short_address, "field 'shortAddress'");
    view = (View) finder.findRequiredView(source, R.id.txt_detail_address, "field 'detailAddress'");
    target.detailAddress = finder.castView(view, R.id.txt_detail_address, "field 'detailAddress'");
    view = (View) finder.findRequiredView(source, R.id.txt_name_contact, "field 'contactName'");
    target.contactName = finder.castView(view, R.id.txt_name_contact, "field 'contactName'");
    view = (View) finder.findRequiredView(source, R.id.txt_contact_number, "field 'contactNumber'");
    target.contactNumber = finder.castView(view, R.id.txt_contact_number, "field 'contactNumber'");
  }

  /**
   * Clears all four fields so the holder no longer refers to the row's views; using the holder
   * again needs another call to bind.
   */
  @Override public void unbind(T target) {
    target.shortAddress = null;
    target.detailAddress = null;
    target.contactName = null;
    target.contactNumber = null;
  }
}
