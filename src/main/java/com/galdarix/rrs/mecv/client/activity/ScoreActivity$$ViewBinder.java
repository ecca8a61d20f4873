/*
 * ButterKnife binder for ScoreActivity's five view fields. bind looks up each required id in the
 * source and casts the view to its field's type: the pull-to-refresh list, the txt_non_score text,
 * the score text and the two link texts. A missing view or a mismatched type stops binding with a
 * message that names the field. unbind nulls all five fields, so the activity drops its view
 * references.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdarix.rrs.mecv.client.R;

public class ScoreActivity$$ViewBinder<T extends com.galdarix.rrs.mecv.client.activity.ScoreActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    // The list is cast to PullToRefreshListView, not a plain ListView, which is the type that
    // setupPullToRefresh and refreshList call into.
    target.listView = (PullToRefreshListView) finder.castView(view, R.id.listView, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.txt_non_score, "field 'txtNoScoreInfo'");
    target.txtNoScoreInfo = (TextView) finder.castView(view, R.id.txt_non_score, "field 'txtNoScoreInfo'");
    view = (View) finder.findRequiredView(source, R.id.myscore_score, "field 'myScore'");
    target.myScore = (TextView) finder.castView(view, R.id.myscore_score, "field 'myScore'");
    view = (View) finder.findRequiredView(source, R.id.txt_score_shop, "field 'txtScoreShop'");
    target.txtScoreShop = (TextView) finder.castView(view, R.id.txt_score_shop, "field 'txtScoreShop'");
    view = (View) finder.findRequiredView(source, R.id.txt_exchange_record, "field 'txtExchangeRecord'");
    target.txtExchangeRecord = (TextView) finder.castView(view, R.id.txt_exchange_record, "field 'txtExchangeRecord'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.txtNoScoreInfo = null;
    target.myScore = null;
    target.txtScoreShop = null;
    target.txtExchangeRecord = null;
  }
}
