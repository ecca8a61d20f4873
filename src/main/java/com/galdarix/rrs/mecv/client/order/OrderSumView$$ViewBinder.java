/*
 * Connects OrderSumView's twelve @Bind fields to views found under source, and disconnects them
 * again. bind pairs findRequiredView, which fails with the quoted description when an id is
 * missing from the inflated layout, with castView, which converts each view to the field's
 * declared type. unbind sets the same fields to null so the summary view no longer refers to them.
 */
package com.galdarix.rrs.mecv.client.order;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class OrderSumView$$ViewBinder<T extends OrderSumView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // source is the OrderSumView itself, so each id is looked for among the views that its init
    // inflated into it.
    view = finder.findRequiredView(source, R.id.tvRNDGoodsName, "field 'tvRNDGoodsName'");
    target.tvRNDGoodsName = finder.castView(view, R.id.tvRNDGoodsName, "field 'tvRNDGoodsName'");
    view = finder.findRequiredView(source, R.id.tvRNDGoodsCount, "field 'tvRNDGoodsCount'");
    target.tvRNDGoodsCount = finder.castView(view, R.id.tvRNDGoodsCount, "field 'tvRNDGoodsCount'");
    view = finder.findRequiredView(source, R.id.viewRNDSpec, "field 'viewRNDSpec'");
    target.viewRNDSpec = finder.castView(view, R.id.viewRNDSpec, "field 'viewRNDSpec'");
    view = finder.findRequiredView(source, R.id.tvDistance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tvDistance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.tvShipment, "field 'tvShipment'");
    target.tvShipment = finder.castView(view, R.id.tvShipment, "field 'tvShipment'");
    view = finder.findRequiredView(source, R.id.tvDiscountedPrice, "field 'tvDiscountedPrice'");
    target.tvDiscountedPrice = finder.castView(view, R.id.tvDiscountedPrice, "field 'tvDiscountedPrice'");
    view = finder.findRequiredView(source, R.id.viewCouponSum, "field 'viewCouponSum'");
    target.viewCouponSum = finder.castView(view, R.id.viewCouponSum, "field 'viewCouponSum'");
    view = finder.findRequiredView(source, R.id.tvActuallyPaid, "field 'tvActuallyPaid'");
    target.tvActuallyPaid = finder.castView(view, R.id.tvActuallyPaid, "field 'tvActuallyPaid'");
    view = finder.findRequiredView(source, R.id.tvPayType, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tvPayType, "field 'tvPayType'");
    // llPayType and viewRemark are whole rows that OrderSumView hides, while tvPayType and
    // txtRemark are the texts inside those rows.
    view = finder.findRequiredView(source, R.id.llPayType, "field 'llPayType'");
    target.llPayType = finder.castView(view, R.id.llPayType, "field 'llPayType'");
    view = finder.findRequiredView(source, R.id.viewRemark, "field 'viewRemark'");
    target.viewRemark = finder.castView(view, R.id.viewRemark, "field 'viewRemark'");
    view = finder.findRequiredView(source, R.id.txtRemark, "field 'txtRemark'");
    target.txtRemark = finder.castView(view, R.id.txtRemark, "field 'txtRemark'");
  }

  /**
   * Only the references are cleared. The views' visibility and text stay as the last initUI call
   * left them.
   */
  @Override public void unbind(final T target) {
    target.tvRNDGoodsName = null;
    target.tvRNDGoodsCount = null;
    target.viewRNDSpec = null;
    target.tvDistance = null;
    target.tvShipment = null;
    target.tvDiscountedPrice = null;
    target.viewCouponSum = null;
    target.tvActuallyPaid = null;
    target.tvPayType = null;
    target.llPayType = null;
    target.viewRemark = null;
    target.txtRemark = null;
  }
}
