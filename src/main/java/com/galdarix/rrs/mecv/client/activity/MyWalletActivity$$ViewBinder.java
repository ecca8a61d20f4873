/*
 * Binds MyWalletActivity's thirteen view fields to its layout and clears them again. bind finds
 * each view on source by its resource id, casts it to the field's declared type and assigns it to
 * target. unbind sets the same thirteen fields back to null, so the activity no longer holds its
 * views.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdarix.rrs.mecv.client.R;

public class MyWalletActivity$$ViewBinder<T extends com.galdarix.rrs.mecv.client.activity.MyWalletActivity> implements ViewBinder<T> {
  /**
   * Each string names the target field so that ButterKnife's error identifies it when the id is
   * missing from the layout or the view cannot be cast to the field's type. Any missing or
   * mismatched view stops the bind call.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each findRequiredView result is consumed by the
    // castView on the following line before it is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.mywallet_txtMoney, "field 'mywalletTxtMoney'");
    target.mywalletTxtMoney = finder.castView(view, R.id.mywallet_txtMoney, "field 'mywalletTxtMoney'");
    view = finder.findRequiredView(source, R.id.layoutMywallet, "field 'layoutMywallet'");
    target.layoutMywallet = finder.castView(view, R.id.layoutMywallet, "field 'layoutMywallet'");
    view = finder.findRequiredView(source, R.id.mywallet_rb1000, "field 'mywalletRb1000'");
    target.mywalletRb1000 = finder.castView(view, R.id.mywallet_rb1000, "field 'mywalletRb1000'");
    view = finder.findRequiredView(source, R.id.mywallet_rb2000, "field 'mywalletRb2000'");
    target.mywalletRb2000 = finder.castView(view, R.id.mywallet_rb2000, "field 'mywalletRb2000'");
    view = finder.findRequiredView(source, R.id.mywallet_rb5000, "field 'mywalletRb5000'");
    target.mywalletRb5000 = finder.castView(view, R.id.mywallet_rb5000, "field 'mywalletRb5000'");
    view = finder.findRequiredView(source, R.id.rgOne, "field 'rgOne'");
    target.rgOne = finder.castView(view, R.id.rgOne, "field 'rgOne'");
    view = finder.findRequiredView(source, R.id.mywallet_rb8000, "field 'mywalletRb8000'");
    target.mywalletRb8000 = finder.castView(view, R.id.mywallet_rb8000, "field 'mywalletRb8000'");
    view = finder.findRequiredView(source, R.id.mywallet_rb10000, "field 'mywalletRb10000'");
    target.mywalletRb10000 = finder.castView(view, R.id.mywallet_rb10000, "field 'mywalletRb10000'");
    view = finder.findRequiredView(source, R.id.mywallet_rbInput, "field 'mywalletRbInput'");
    target.mywalletRbInput = finder.castView(view, R.id.mywallet_rbInput, "field 'mywalletRbInput'");
    view = finder.findRequiredView(source, R.id.btnRechange, "field 'btnRechange'");
    target.btnRechange = finder.castView(view, R.id.btnRechange, "field 'btnRechange'");
    view = finder.findRequiredView(source, R.id.rgTwo, "field 'rgTwo'");
    target.rgTwo = finder.castView(view, R.id.rgTwo, "field 'rgTwo'");
    view = finder.findRequiredView(source, R.id.tradeDetail, "field 'tradeDetail'");
    target.tradeDetail = finder.castView(view, R.id.tradeDetail, "field 'tradeDetail'");
    view = finder.findRequiredView(source, R.id.et_money_input, "field 'et_money_input'");
    target.et_money_input = finder.castView(view, R.id.et_money_input, "field 'et_money_input'");
  }

  /**
   * Clears exactly the fields bind assigns. A field added to bind needs a matching null here, or
   * the activity keeps that view after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mywalletTxtMoney = null;
    target.layoutMywallet = null;
    target.mywalletRb1000 = null;
    target.mywalletRb2000 = null;
    target.mywalletRb5000 = null;
    target.rgOne = null;
    target.mywalletRb8000 = null;
    target.mywalletRb10000 = null;
    target.mywalletRbInput = null;
    target.btnRechange = null;
    target.rgTwo = null;
    target.tradeDetail = null;
    target.et_money_input = null;
  }
}
