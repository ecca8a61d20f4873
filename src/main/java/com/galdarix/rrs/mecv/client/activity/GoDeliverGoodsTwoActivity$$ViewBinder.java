/*
 * Copies view references from an inflated layout into the fields of a GoDeliverGoodsTwoActivity,
 * and clears them again. bind looks up each view by resource id through the ButterKnife finder and
 * casts it to the field's declared type. unbind sets each of those same fields back to null. The
 * two methods must list the same fields: a field added to bind but not to unbind keeps its view
 * reference after unbinding, and one added only to unbind is never filled.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.AddAndSubView;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.widget.PriceText;

/**
 * Generic in T so the same binder serves GoDeliverGoodsTwoActivity or any subclass of it. It
 * assigns the target's fields directly, so those fields cannot be private.
 */
public class GoDeliverGoodsTwoActivity$$ViewBinder<T extends GoDeliverGoodsTwoActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView returns the raw view and castView checks it against RelativeLayout. The
        // quoted field name is used only to describe the field in the failure message.
        target.rtPushDeliver = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.rt_push_deliver, "field 'rtPushDeliver'"), R.id.rt_push_deliver, "field 'rtPushDeliver'");
        target.rtPayType = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.rt_pay_type, "field 'rtPayType'"), R.id.rt_pay_type, "field 'rtPayType'");
        target.btConfirmationOrder = (Button) finder.castView((View) finder.findRequiredView(source,
                R.id.bt_confirmation_order, "field 'btConfirmationOrder'"), R.id.bt_confirmation_order, "field 'btConfirmationOrder'");
        target.tvPushDriver = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_push_driver, "field 'tvPushDriver'"), R.id.tv_push_driver, "field 'tvPushDriver'");
        target.rtSelectCoupons = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.rt_select_coupons, "field 'rtSelectCoupons'"), R.id.rt_select_coupons, "field 'rtSelectCoupons'");
        target.tvSelectPayType = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_select_pay_type, "field 'tvSelectPayType'"), R.id.tv_select_pay_type, "field 'tvSelectPayType'");
        target.ivCarry = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.iv_carry, "field 'ivCarry'"), R.id.iv_carry, "field 'ivCarry'");
        target.tvCarry = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_carry, "field 'tvCarry'"), R.id.tv_carry, "field 'tvCarry'");
        target.lyCarry = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.ly_carry, "field 'lyCarry'"), R.id.ly_carry, "field 'lyCarry'");
        target.ivReceipt = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.iv_receipt, "field 'ivReceipt'"), R.id.iv_receipt, "field 'ivReceipt'");
        target.tvReceipt = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_receipt, "field 'tvReceipt'"), R.id.tv_receipt, "field 'tvReceipt'");
        target.lyReceipt = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.ly_receipt, "field 'lyReceipt'"), R.id.ly_receipt, "field 'lyReceipt'");
        target.etGoodsInf = (EditText) finder.castView((View) finder.findRequiredView(source,
                R.id.et_goods_inf, "field 'etGoodsInf'"), R.id.et_goods_inf, "field 'etGoodsInf'");
        target.addandsubView = (AddAndSubView) finder.castView((View) finder.findRequiredView(source,
                R.id.addandsubView, "field 'addandsubView'"), R.id.addandsubView, "field 'addandsubView'");
        target.rtDriverWorld = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.rt_driver_world, "field 'rtDriverWorld'"), R.id.rt_driver_world, "field 'rtDriverWorld'");
        // The three PriceText fields are cast to the custom widget, so the layout must declare
        // that widget type at these ids and not a plain TextView.
        target.tvCountMoney = (PriceText) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_count_money, "field 'tvCountMoney'"), R.id.tv_count_money, "field 'tvCountMoney'");
        target.tvFreight = (PriceText) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_freight, "field 'tvFreight'"), R.id.tv_freight, "field 'tvFreight'");
        target.tvMoneyAddressNum = (PriceText) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_money_address_num, "field 'tvMoneyAddressNum'"), R.id.tv_money_address_num, "field 'tvMoneyAddressNum'");
        target.tvCoupons = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_coupons, "field 'tvCoupons'"), R.id.tv_coupons, "field 'tvCoupons'");
        target.view = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.view, "field 'view'"), R.id.view, "field 'view'");
        // viewBanYun and viewHuidan are typed as plain View, so they skip the castView step.
        target.viewBanYun = (View) finder.findRequiredView(source,
                R.id.viewBanYun, "field 'viewBanYun'");
        target.viewHuidan = (View) finder.findRequiredView(source,
                R.id.viewHuidan, "field 'viewHuidan'");
        target.tvBanyun = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tvBanyun, "field 'tvBanyun'"), R.id.tvBanyun, "field 'tvBanyun'");
        target.tvHuidan = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tvHuidan, "field 'tvHuidan'"), R.id.tvHuidan, "field 'tvHuidan'");
        target.tvMycoupleNum = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_mycouple_num, "field 'tvMycoupleNum'"), R.id.tv_mycouple_num, "field 'tvMycoupleNum'");
        target.viewCoupons = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.viewCoupons, "field 'viewCoupons'"), R.id.viewCoupons, "field 'viewCoupons'");
        // The field name txtRemark differs from its id tv_remark; the description string follows
        // the field name, not the id.
        target.txtRemark = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_remark, "field 'txtRemark'"), R.id.tv_remark, "field 'txtRemark'");
        target.ll_multi_address = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.ll_multi_address, "field 'll_multi_address'"), R.id.ll_multi_address, "field 'll_multi_address'");
    }

    @Override
    public void unbind(T target) {
        target.rtPushDeliver = null;
        target.rtPayType = null;
        target.btConfirmationOrder = null;
        target.tvPushDriver = null;
        target.rtSelectCoupons = null;
        target.tvSelectPayType = null;
        target.ivCarry = null;
        target.tvCarry = null;
        target.lyCarry = null;
        target.ivReceipt = null;
        target.tvReceipt = null;
        target.lyReceipt = null;
        target.etGoodsInf = null;
        target.addandsubView = null;
        target.rtDriverWorld = null;
        target.tvCountMoney = null;
        target.tvFreight = null;
        target.tvMoneyAddressNum = null;
        target.tvCoupons = null;
        target.view = null;
        target.viewBanYun = null;
        target.viewHuidan = null;
        target.tvBanyun = null;
        target.tvHuidan = null;
        target.tvMycoupleNum = null;
        target.viewCoupons = null;
        target.txtRemark = null;
        target.ll_multi_address = null;
    }
}
