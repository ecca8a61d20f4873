/*
 * Fills the eleven view fields of FinishedFragment.ViewHolder from one inflated order row and
 * clears them again. The ViewHolder constructor triggers bind through ButterKnife.bind(this,
 * view), passing the row as source. Each field goes through two steps: a required lookup by id,
 * then a cast to the field's declared type. unbind sets every field bound here back to null, in
 * the same order.
 */
package com.galdarix.rrs.mecv.client.myorder;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class FinishedFragment$ViewHolder$$ViewBinder<T extends FinishedFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a row layout missing any of these ids fails at bind time instead
   * of leaving a field null for bindOrder to trip over.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_layoutTime, "field 'itemLayoutTime'");
    target.itemLayoutTime = finder.castView(view, R.id.item_layoutTime, "field 'itemLayoutTime'");
    view = finder.findRequiredView(source, R.id.sendorder_txtTime, "field 'sendorderTxtTime'");
    target.sendorderTxtTime = finder.castView(view, R.id.sendorder_txtTime, "field 'sendorderTxtTime'");
    view = finder.findRequiredView(source, R.id.sendorder_txtTag, "field 'sendorderTxtTag'");
    target.sendorderTxtTag = finder.castView(view, R.id.sendorder_txtTag, "field 'sendorderTxtTag'");
    view = finder.findRequiredView(source, R.id.sendorder_txtPrice, "field 'sendorderTxtPrice'");
    target.sendorderTxtPrice = finder.castView(view, R.id.sendorder_txtPrice, "field 'sendorderTxtPrice'");
    view = finder.findRequiredView(source, R.id.sendorder_txtPingjia, "field 'sendorderTxtPingjia'");
    target.sendorderTxtPingjia = finder.castView(view, R.id.sendorder_txtPingjia, "field 'sendorderTxtPingjia'");
    view = finder.findRequiredView(source, R.id.item_layoutFirst, "field 'itemLayoutFirst'");
    target.itemLayoutFirst = finder.castView(view, R.id.item_layoutFirst, "field 'itemLayoutFirst'");
    view = finder.findRequiredView(source, R.id.sendorder_txtQudec, "field 'sendorderTxtQudec'");
    target.sendorderTxtQudec = finder.castView(view, R.id.sendorder_txtQudec, "field 'sendorderTxtQudec'");
    view = finder.findRequiredView(source, R.id.sendorder_txtSongdec, "field 'sendorderTxtSongdec'");
    target.sendorderTxtSongdec = finder.castView(view, R.id.sendorder_txtSongdec, "field 'sendorderTxtSongdec'");
    view = finder.findRequiredView(source, R.id.sendorder_txtNum, "field 'sendorderTxtNum'");
    target.sendorderTxtNum = finder.castView(view, R.id.sendorder_txtNum, "field 'sendorderTxtNum'");
    // sendorderBtnPingjia is cast to the field's declared type, a LinearLayout, so the row's
    // rating control must be that layout type rather than a plain button.
    view = finder.findRequiredView(source, R.id.sendorder_btnPingjia, "field 'sendorderBtnPingjia'");
    target.sendorderBtnPingjia = finder.castView(view, R.id.sendorder_btnPingjia, "field 'sendorderBtnPingjia'");
    view = finder.findRequiredView(source, R.id.sendorder_line, "field 'sendorderLine'");
    target.sendorderLine = finder.castView(view, R.id.sendorder_line, "field 'sendorderLine'");
  }

  /**
   * Nulls exactly the fields set in bind; a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.itemLayoutTime = null;
    target.sendorderTxtTime = null;
    target.sendorderTxtTag = null;
    target.sendorderTxtPrice = null;
    target.sendorderTxtPingjia = null;
    target.itemLayoutFirst = null;
    target.sendorderTxtQudec = null;
    target.sendorderTxtSongdec = null;
    target.sendorderTxtNum = null;
    target.sendorderBtnPingjia = null;
    target.sendorderLine = null;
  }
}
