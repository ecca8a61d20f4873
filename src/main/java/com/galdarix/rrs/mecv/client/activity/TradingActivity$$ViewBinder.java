/*
 * Looks up the list view and the empty-state layout by id in the given source and stores them in a
 * TradingActivity's fields, and unbind nulls both so the activity no longer holds the views. Each
 * lookup is required, so a layout lacking either id fails at bind time.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdarix.rrs.mecv.client.R;

public class TradingActivity$$ViewBinder<T extends TradingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.castView((View) finder.findRequiredView(source, R.id.tradeDetail, "field 'listView'"), R.id.tradeDetail, "field 'listView'");
    target.listView = (PullToRefreshListView) view;
    view = (View) finder.castView((View) finder.findRequiredView(source, R.id.ll_no_trade_detail, "field 'll_no_trade_detail'"), R.id.ll_no_trade_detail, "field 'll_no_trade_detail'");
    target.ll_no_trade_detail = (LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.ll_no_trade_detail = null;
  }
}
