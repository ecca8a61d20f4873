/*
 * Connects the views of the pay-type screen to the fields of a ChoicePayTypeActivity and later
 * breaks that link. bind looks up each view by resource id in the given source, casts it to the
 * field's type and stores it on the target. The two pay-type rows and the next-step button also
 * get click listener objects built from this binder and the target. unbind clears the six fields
 * so the activity stops holding the views, and it leaves the listeners on the views.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class ChoicePayTypeActivity$$ViewBinder<T extends ChoicePayTypeActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. A view missing from the layout makes
        // findRequiredView fail with the given description, so the field is never left null.
        View view;
        view = finder.findRequiredView(source, R.id.ll_pay_type_alipay, "field 'llPayTypeAlipay' and method 'onClick'");
        target.llPayTypeAlipay = finder.castView(view, R.id.ll_pay_type_alipay, "field 'llPayTypeAlipay'");
        view.setOnClickListener(new ChoicePayTypeClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.ll_pay_type_wchat, "field 'llPayTypeWchat' and method 'onClick'");
        target.llPayTypeWchat = finder.castView(view, R.id.ll_pay_type_wchat, "field 'llPayTypeWchat'");
        view.setOnClickListener(new ChoicePayTypeClickBinding(this, target));
        view = finder.findRequiredView(source, R.id.iv_alipay_check, "field 'ivAlipayCheck'");
        target.ivAlipayCheck = finder.castView(view, R.id.iv_alipay_check, "field 'ivAlipayCheck'");
        view = finder.findRequiredView(source, R.id.iv_weichat_check, "field 'ivWeichatCheck'");
        target.ivWeichatCheck = finder.castView(view, R.id.iv_weichat_check, "field 'ivWeichatCheck'");
        view = finder.findRequiredView(source, R.id.tv_money_count, "field 'tvMoneyCount'");
        target.tvMoneyCount = finder.castView(view, R.id.tv_money_count, "field 'tvMoneyCount'");
        view = finder.findRequiredView(source, R.id.bt_next_step, "field 'btNextStep' and method 'onClick'");
        target.btNextStep = finder.castView(view, R.id.bt_next_step, "field 'btNextStep'");
        view.setOnClickListener(new ChoicePayTypeClickListener(this, target));
    }
    
    
    @Override
    public void unbind(T target) {
        target.llPayTypeAlipay = null;
        target.llPayTypeWchat = null;
        target.ivAlipayCheck = null;
        target.ivWeichatCheck = null;
        target.tvMoneyCount = null;
        target.btNextStep = null;
    }
}
