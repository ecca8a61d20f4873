/*
 * Fills a trade row holder's five text fields from one inflated row view and clears them again on
 * unbind. Each id is looked up as required and cast to TextView, so a row layout that lacks an id,
 * or uses another view type there, fails when the holder is built, with the field name in the
 * error.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class TradingActivity$ViewHolder$$ViewBinder<T extends TradingActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.castView((View) finder.findRequiredView(source, R.id.trade_order_type, "field 'tradeOrderType'"), R.id.trade_order_type, "field 'tradeOrderType'");
    target.tradeOrderType = (TextView) view;
    view = (View) finder.castView((View) finder.findRequiredView(source, R.id.trade_create_time, "field 'tradeCreateTime'"), R.id.trade_create_time, "field 'tradeCreateTime'");
    target.tradeCreateTime = (TextView) view;
    view = (View) finder.castView((View) finder.findRequiredView(source, R.id.trade_sn, "field 'tradeSn'"), R.id.trade_sn, "field 'tradeSn'");
    target.tradeSn = (TextView) view;
    view = (View) finder.castView((View) finder.findRequiredView(source, R.id.trade_amount, "field 'tradeAmount'"), R.id.trade_amount, "field 'tradeAmount'");
    target.tradeAmount = (TextView) view;
    view = (View) finder.castView((View) finder.findRequiredView(source, R.id.pay_type, "field 'payType'"), R.id.pay_type, "field 'payType'");
    target.payType = (TextView) view;
  }

  /**
   * Only drops the references; the row view itself and its texts are left as they were.
   */
  @Override
  public void unbind(T target) {
    target.tradeOrderType = null;
    target.tradeCreateTime = null;
    target.tradeSn = null;
    target.tradeAmount = null;
    target.payType = null;
  }
}
