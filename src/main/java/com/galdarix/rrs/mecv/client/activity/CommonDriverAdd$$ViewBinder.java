/*
 * Connects the phone box and add button of the driver-add screen to a CommonDriverAdd target by
 * resource id, and unbind nulls both fields so the target lets go of its views.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class CommonDriverAdd$$ViewBinder<T extends com.galdarix.rrs.mecv.client.activity.CommonDriverAdd> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.driverAdd_txtTel, "field 'txtTel'");
    view = finder.castView(view, R.id.driverAdd_txtTel, "field 'txtTel'");
    target.txtTel = (EditText) view;
    view = finder.findRequiredView(source, R.id.driverAdd_btnAdd, "field 'btnAdd'");
    view = finder.castView(view, R.id.driverAdd_btnAdd, "field 'btnAdd'");
    target.btnAdd = (Button) view;
  }

  /**
   * Clears exactly the two fields bind set.
   */
  @Override public void unbind(T target) {
    target.txtTel = null;
    target.btnAdd = null;
  }
}
