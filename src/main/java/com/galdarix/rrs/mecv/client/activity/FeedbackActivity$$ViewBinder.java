/*
 * Wires FeedbackActivity's three bound fields to views in its layout. bind looks up each required
 * view by id and casts it to the field's type, and unbind clears the same three fields.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // layout, so the layout must contain all three views.
    view = (View) finder.findRequiredView(source, R.id.et_sugg_feedback, "field 'etSuggFeedback'");
    target.etSuggFeedback = finder.castView(view, R.id.et_sugg_feedback, "field 'etSuggFeedback'");
    view = (View) finder.findRequiredView(source, R.id.btn_sugg_submit, "field 'btnSuggSubmit'");
    target.btnSuggSubmit = finder.castView(view, R.id.btn_sugg_submit, "field 'btnSuggSubmit'");
    view = (View) finder.findRequiredView(source, R.id.tv_sugg_num, "field 'txtSuggNum'");
    target.txtSuggNum = finder.castView(view, R.id.tv_sugg_num, "field 'txtSuggNum'");
  }

  @Override public void unbind(T target) {
    target.etSuggFeedback = null;
    target.btnSuggSubmit = null;
    target.txtSuggNum = null;
  }
}
