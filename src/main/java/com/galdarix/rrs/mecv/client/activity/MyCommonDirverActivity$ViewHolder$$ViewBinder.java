/*
 * Binds the eight row views of one driver list item into a ViewHolder, pairing each layout id with
 * the field named in its message string. bind must run on an inflated item view before any field
 * is read. A missing id makes findRequiredView fail with that message, and castView casts the view
 * to the field's declared type, such as CircleImageView for the avatar. unbind nulls every field,
 * so a holder must not be used after it.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class MyCommonDirverActivity$ViewHolder$$ViewBinder<T extends com.galdarix.rrs.mecv.client.activity.MyCommonDirverActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up and then cast in two steps, with the shared local view carrying the
   * result between them; the lookups are independent, so their order has no effect.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemDriver_imgIcon, "field 'itemDriverImgIcon'");
    target.itemDriverImgIcon = finder.castView(view, R.id.itemDriver_imgIcon, "field 'itemDriverImgIcon'");
    view = finder.findRequiredView(source, R.id.ic_common_driver_tel, "field 'ic_common_driver_tel'");
    target.ic_common_driver_tel = finder.castView(view, R.id.ic_common_driver_tel, "field 'ic_common_driver_tel'");
    view = finder.findRequiredView(source, R.id.itemDriver_txtName, "field 'itemDriverTxtName'");
    target.itemDriverTxtName = finder.castView(view, R.id.itemDriver_txtName, "field 'itemDriverTxtName'");
    view = finder.findRequiredView(source, R.id.itemDriver_imgLevel, "field 'itemDriverImgLevel'");
    target.itemDriverImgLevel = finder.castView(view, R.id.itemDriver_imgLevel, "field 'itemDriverImgLevel'");
    view = finder.findRequiredView(source, R.id.itemDriver_txtCarType, "field 'itemDriverTxtCarType'");
    target.itemDriverTxtCarType = finder.castView(view, R.id.itemDriver_txtCarType, "field 'itemDriverTxtCarType'");
    view = finder.findRequiredView(source, R.id.itemDriver_txtCarNum, "field 'itemDriverTxtCarNum'");
    target.itemDriverTxtCarNum = finder.castView(view, R.id.itemDriver_txtCarNum, "field 'itemDriverTxtCarNum'");
    view = finder.findRequiredView(source, R.id.itemDriver_txtEva, "field 'itemDriverTxtEva'");
    target.itemDriverTxtEva = finder.castView(view, R.id.itemDriver_txtEva, "field 'itemDriverTxtEva'");
    view = finder.findRequiredView(source, R.id.itemDriver_txtNum, "field 'itemDriverTxtNum'");
    target.itemDriverTxtNum = finder.castView(view, R.id.itemDriver_txtNum, "field 'itemDriverTxtNum'");
  }

  /**
   * Clearing the references lets the row's views be released together with the holder.
   */
  @Override public void unbind(T target) {
    target.itemDriverImgIcon = null;
    target.ic_common_driver_tel = null;
    target.itemDriverTxtName = null;
    target.itemDriverImgLevel = null;
    target.itemDriverTxtCarType = null;
    target.itemDriverTxtCarNum = null;
    target.itemDriverTxtEva = null;
    target.itemDriverTxtNum = null;
  }
}
