/*
 * Copies the fragment's layout views into its fields through ButterKnife's finder, and clears them
 * again. bind looks each view up by id in the source, casts it to the type of the target field and
 * assigns it. The fragment calls bind from onCreateView after inflating its layout. Through
 * ButterKnife.unbind in onDestroyView it calls unbind, which nulls the same thirteen fields.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

/**
 * The type parameter lets the binder serve subclasses of the fragment as well, since they inherit
 * these package-visible fields.
 */
public class HomeAppsSetup2Fragment$$ViewBinder<T extends com.galdarix.rrs.mecv.client.homeAppliances.HomeAppsSetup2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
      View view;
      // findRequiredView raises an error naming the field, through the description string, when
      // the id is not found in the view tree, so every id here must exist in the inflated layout.
      target.btnOk = finder.castView((view = finder.findRequiredView(source, R.id.btnOk, "field 'btnOk'")),R.id.btnOk,"field 'btnOk'");

      target.tvPushDriver = finder.castView((view = finder.findRequiredView(source, R.id.tv_push_driver, "field 'tvPushDriver'")),R.id.tv_push_driver,"field 'tvPushDriver'");

      target.rtPushDeliver = finder.castView((view = finder.findRequiredView(source, R.id.rt_push_deliver, "field 'rtPushDeliver'")),R.id.rt_push_deliver,"field 'rtPushDeliver'");

      target.tvSelectPayType = finder.castView((view = finder.findRequiredView(source, R.id.tv_select_pay_type, "field 'tvSelectPayType'")),R.id.tv_select_pay_type,"field 'tvSelectPayType'");

      target.rtPayType = finder.castView((view = finder.findRequiredView(source, R.id.rt_pay_type, "field 'rtPayType'")),R.id.rt_pay_type,"field 'rtPayType'");

      target.rtSelectCoupons = finder.castView((view = finder.findRequiredView(source, R.id.rt_select_coupons, "field 'rtSelectCoupons'")),R.id.rt_select_coupons,"field 'rtSelectCoupons'");

      target.lvSummary = finder.castView((view = finder.findRequiredView(source, R.id.lvSummary, "field 'lvSummary'")),R.id.lvSummary,"field 'lvSummary'");

      target.tvFee = finder.castView((view = finder.findRequiredView(source, R.id.tvFee, "field 'tvFee'")),R.id.tvFee,"field 'tvFee'");

      target.tvCoupon = finder.castView((view = finder.findRequiredView(source, R.id.tvCoupon, "field 'tvCoupon'")),R.id.tvCoupon,"field 'tvCoupon'");

      target.viewNotes = finder.castView((view = finder.findRequiredView(source, R.id.viewNotes, "field 'viewNotes'")),R.id.viewNotes,"field 'viewNotes'");

      target.tvNotes = finder.castView((view = finder.findRequiredView(source, R.id.tvNotes, "field 'tvNotes'")),R.id.tvNotes,"field 'tvNotes'");

      target.txtRemark = finder.castView((view = finder.findRequiredView(source, R.id.tv_remark, "field 'txtRemark'")),R.id.tv_remark,"field 'txtRemark'");

      target.in_footer = finder.castView((view = finder.findRequiredView(source, R.id.in_footer, "field 'in_footer'")),R.id.in_footer,"field 'in_footer'");

  }

  @Override public void unbind(T target) {
      // Only the bound fields are cleared; views the fragment found in other ways, such as the
      // footer's coupon views, stay referenced.
      target.btnOk = null;

      target.tvPushDriver = null;

      target.rtPushDeliver = null;

      target.tvSelectPayType = null;

      target.rtPayType = null;

      target.rtSelectCoupons = null;

      target.lvSummary = null;

      target.tvFee = null;

      target.tvCoupon = null;

      target.viewNotes = null;

      target.tvNotes = null;

      target.txtRemark = null;

      target.in_footer = null;
  }
}
