/*
 * Connects the fragment's three empty-state views to its fields. bind finds each view by id in the
 * source and casts it to the field's type; a missing id stops binding with an error that names the
 * quoted field.
 */
package com.galdarix.rrs.mecv.client.myorder;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class OrderListProcessingFragment$$ViewBinder<T extends OrderListProcessingFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.noData_img, "field 'noDataImg'");
    target.noDataImg = finder.castView(view, R.id.noData_img, "field 'noDataImg'");
    view = finder.findRequiredView(source, R.id.noData_txt, "field 'noDataTxt'");
    target.noDataTxt = finder.castView(view, R.id.noData_txt, "field 'noDataTxt'");
    view = finder.findRequiredView(source, R.id.layout_noData, "field 'layoutNoData'");
    target.layoutNoData = finder.castView(view, R.id.layout_noData, "field 'layoutNoData'");
  }

  /**
   * Clears the same three fields that bind set, so the fragment no longer references those views.
   */
  @Override public void unbind(T target) {
    target.noDataImg = null;
    target.noDataTxt = null;
    target.layoutNoData = null;
  }
}
