/*
 * ButterKnife binder for ScoreActivity.ViewHolder, which the holder's constructor reaches through
 * ButterKnife.bind(this, view). bind finds the four required views in one inflated
 * item_layout_score row and casts them into the holder's fields; unbind nulls them. The lookup
 * runs only once per row, when the row is inflated, because recycled rows reuse the holder kept in
 * their tag.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.rrs.mecv.client.R;

public class ScoreActivity$ViewHolder$$ViewBinder<T extends com.galdarix.rrs.mecv.client.activity.ScoreActivity.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.score_access_type, "field 'scoreAccessType'");
    target.scoreAccessType = (TextView) finder.castView(view, R.id.score_access_type, "field 'scoreAccessType'");
    view = (View) finder.findRequiredView(source, R.id.score_create_time, "field 'scoreCreateTime'");
    target.scoreCreateTime = (TextView) finder.castView(view, R.id.score_create_time, "field 'scoreCreateTime'");
    view = (View) finder.findRequiredView(source, R.id.score_amount, "field 'scoreAmount'");
    target.scoreAmount = (TextView) finder.castView(view, R.id.score_amount, "field 'scoreAmount'");
    view = (View) finder.findRequiredView(source, R.id.list_divider, "field 'listDivider'");
    // listDivider is cast to ImageView; the adapter's bindView never touches it.
    target.listDivider = (ImageView) finder.castView(view, R.id.list_divider, "field 'listDivider'");
  }

  @Override public void unbind(T target) {
    target.scoreAccessType = null;
    target.scoreCreateTime = null;
    target.scoreAmount = null;
    target.listDivider = null;
  }
}
