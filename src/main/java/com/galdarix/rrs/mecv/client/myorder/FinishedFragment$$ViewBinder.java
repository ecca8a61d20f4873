/*
 * Binds the empty-state views of FinishedFragment: bind looks up each id in the source and casts
 * it into the matching field, and unbind nulls those fields so the fragment keeps no view
 * references.
 */
package com.galdarix.rrs.mecv.client.myorder;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class FinishedFragment$$ViewBinder<T extends FinishedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent, so the layout must
    // contain all three views.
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
