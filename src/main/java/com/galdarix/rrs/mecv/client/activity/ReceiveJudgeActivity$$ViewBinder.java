/*
 * ButterKnife binder for ReceiveJudgeActivity. bind finds each of the four required views by id in
 * the source and casts it to its field's type. A missing view or a widget of the wrong type stops
 * binding with a message that names the field. unbind sets the same four fields back to null, so
 * the activity no longer holds the views.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.TextView;

import com.galdarix.rrs.framework.ui.RatingBar;
import com.galdarix.rrs.framework.ui.tag.TagFlowLayout;
import com.galdarix.rrs.mecv.client.R;

public class ReceiveJudgeActivity$$ViewBinder<T extends ReceiveJudgeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tag_flow_layout, "field 'flowLayout'");
    target.flowLayout = (TagFlowLayout) finder.castView(view, R.id.tag_flow_layout, "field 'flowLayout'");
    view = (View) finder.findRequiredView(source, R.id.my_score, "field 'myScore'");
    target.myScore = (TextView) finder.castView(view, R.id.my_score, "field 'myScore'");
    view = (View) finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
    target.ratingBar = (RatingBar) finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
    view = (View) finder.findRequiredView(source, R.id.txt_judge, "field 'txt_judge'");
    target.txt_judge = (TextView) finder.castView(view, R.id.txt_judge, "field 'txt_judge'");
  }

  /**
   * Clears exactly the four fields that bind set.
   */
  @Override public void unbind(T target) {
    target.flowLayout = null;
    target.myScore = null;
    target.ratingBar = null;
    target.txt_judge = null;
  }
}
