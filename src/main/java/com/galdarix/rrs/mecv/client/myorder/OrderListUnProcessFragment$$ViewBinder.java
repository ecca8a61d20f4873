/*
 * Binds the fragment's three empty-state views to its fields, and clears them again. bind looks
 * each view up by id and casts it to the field's type. unbind sets all three fields to null, so
 * the fragment keeps no views once its view is gone.
 */
package com.galdarix.rrs.mecv.client.myorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class OrderListUnProcessFragment$$ViewBinder<T extends com.galdarix.rrs.mecv.client.myorder.OrderListUnProcessFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the layout lacks this id, so
    // layout ids and fields must stay in step.
    view = finder.findRequiredView(source, R.id.noData_img, "field 'noDataImg'");
    target.noDataImg = finder.castView(view, R.id.noData_img, "field 'noDataImg'");
    view = finder.findRequiredView(source, R.id.noData_txt, "field 'noDataTxt'");
    target.noDataTxt = finder.castView(view, R.id.noData_txt, "field 'noDataTxt'");
    view = finder.findRequiredView(source, R.id.layout_noData, "field 'layoutNoData'");
    target.layoutNoData = finder.castView(view, R.id.layout_noData, "field 'layoutNoData'");
  }

  @Override public void unbind(T target) {
    target.noDataImg = null;
    target.noDataTxt = null;
    target.layoutNoData = null;
  }
}
