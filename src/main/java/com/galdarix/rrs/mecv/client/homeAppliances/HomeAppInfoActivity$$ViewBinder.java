/*
 * Wires the views of the home appliance detail screen into HomeAppInfoActivity's package-visible
 * fields, and clears them again. bind looks up each view id in source through the finder, casts
 * the view to the field's type and assigns it. unbind nulls the same twelve fields. bind must run
 * before the activity touches any of these fields, and after unbind they are all null.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.rrs.framework.ui.AddAndSubView;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.widget.PriceText;

// Generated code from Butter Knife. Do not modify!
public class HomeAppInfoActivity$$ViewBinder<T extends com.galdarix.rrs.mecv.client.homeAppliances.HomeAppInfoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required. findRequiredView fails, citing the quoted field description, when
   * the id is missing from source. castView fails the same way when the view is not of the field's
   * class. So the layout must hold all twelve ids, each with a matching view class.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvBrand, "field 'tvBrand'");
    target.tvBrand = (TextView) finder.castView(view, R.id.tvBrand, "field 'tvBrand'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvSize, "field 'tvSize'");
    target.tvSize = (TextView) finder.castView(view, R.id.tvSize, "field 'tvSize'");
    // The view with id tvFareFee fills the field tvFee, so here the layout id and the field name
    // differ. The description string names the field, not the id.
    view = finder.findRequiredView(source, R.id.tvFareFee, "field 'tvFee'");
    target.tvFee = (PriceText) finder.castView(view, R.id.tvFareFee, "field 'tvFee'");
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave'");
    target.btnSave = (Button) finder.castView(view, R.id.btnSave, "field 'btnSave'");
    view = finder.findRequiredView(source, R.id.asCount, "field 'asCount'");
    target.asCount = (AddAndSubView) finder.castView(view, R.id.asCount, "field 'asCount'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = (LinearLayout) finder.castView(view, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.viewBrand, "field 'viewBrand'");
    target.viewBrand = (RelativeLayout) finder.castView(view, R.id.viewBrand, "field 'viewBrand'");
    view = finder.findRequiredView(source, R.id.viewType, "field 'viewType'");
    target.viewType = (RelativeLayout) finder.castView(view, R.id.viewType, "field 'viewType'");
    view = finder.findRequiredView(source, R.id.viewSize, "field 'viewSize'");
    target.viewSize = (RelativeLayout) finder.castView(view, R.id.viewSize, "field 'viewSize'");
    view = finder.findRequiredView(source, R.id.etModel, "field 'etModel'");
    target.etModel = (EditText) finder.castView(view, R.id.etModel, "field 'etModel'");
    view = finder.findRequiredView(source, R.id.tvInstallFee, "field 'tvInstallFee'");
    target.tvInstallFee = (PriceText) finder.castView(view, R.id.tvInstallFee, "field 'tvInstallFee'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity holds no view references
   * after unbinding. Any later use of these fields meets null.
   */
  @Override public void unbind(T target) {
    target.tvBrand = null;
    target.tvType = null;
    target.tvSize = null;
    target.tvFee = null;
    target.btnSave = null;
    target.asCount = null;
    target.view = null;
    target.viewBrand = null;
    target.viewType = null;
    target.viewSize = null;
    target.etModel = null;
    target.tvInstallFee = null;
  }
}
