/*
 * Fills a list row holder's thirteen view fields from a row layout, and clears them again. bind
 * finds each view by id in the source and casts it to the field's declared type; ViewHolder's
 * constructor supplies the inflated row as that source through ButterKnife. A missing id or a
 * wrong view type stops binding with an error that names the field. unbind nulls the same fields
 * in the same order.
 */
package com.galdarix.rrs.mecv.client.myorder;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class OrderListProcessingFragment$ViewHolder$$ViewBinder<T extends OrderListProcessingFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Every id is required, so the row layout must contain all thirteen. Binding stops at the first
   * absent id, and the fields assigned before it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines looks the view up and then casts it. The quoted string only labels the
    // error message, so a wrong label misleads the reader of that error without changing the
    // binding.
    view = finder.findRequiredView(source, R.id.item_layoutTime, "field 'itemLayoutTime'");
    target.itemLayoutTime = finder.castView(view, R.id.item_layoutTime, "field 'itemLayoutTime'");
    view = finder.findRequiredView(source, R.id.sendorder_txtTime, "field 'sendorderTxtTime'");
    target.sendorderTxtTime = finder.castView(view, R.id.sendorder_txtTime, "field 'sendorderTxtTime'");
    view = finder.findRequiredView(source, R.id.sendorder_txtTag, "field 'sendorderTxtTag'");
    target.sendorderTxtTag = finder.castView(view, R.id.sendorder_txtTag, "field 'sendorderTxtTag'");
    view = finder.findRequiredView(source, R.id.sendorder_txtPrice, "field 'sendorderTxtPrice'");
    target.sendorderTxtPrice = finder.castView(view, R.id.sendorder_txtPrice, "field 'sendorderTxtPrice'");
    view = finder.findRequiredView(source, R.id.sendorder_txtStatu, "field 'sendorderTxtStatu'");
    target.sendorderTxtStatu = finder.castView(view, R.id.sendorder_txtStatu, "field 'sendorderTxtStatu'");
    view = finder.findRequiredView(source, R.id.item_layoutFirst, "field 'itemLayoutFirst'");
    target.itemLayoutFirst = finder.castView(view, R.id.item_layoutFirst, "field 'itemLayoutFirst'");
    view = finder.findRequiredView(source, R.id.sendorder_txtQudec, "field 'sendorderTxtQudec'");
    target.sendorderTxtQudec = finder.castView(view, R.id.sendorder_txtQudec, "field 'sendorderTxtQudec'");
    view = finder.findRequiredView(source, R.id.sendorder_txtNum, "field 'sendorderTxtNum'");
    target.sendorderTxtNum = finder.castView(view, R.id.sendorder_txtNum, "field 'sendorderTxtNum'");
    view = finder.findRequiredView(source, R.id.get_address_ly, "field 'getAddressLy'");
    target.getAddressLy = finder.castView(view, R.id.get_address_ly, "field 'getAddressLy'");
    view = finder.findRequiredView(source, R.id.sendorder_txtSongdec, "field 'sendorderTxtSongdec'");
    target.sendorderTxtSongdec = finder.castView(view, R.id.sendorder_txtSongdec, "field 'sendorderTxtSongdec'");
    view = finder.findRequiredView(source, R.id.helper01, "field 'helper01'");
    target.helper01 = finder.castView(view, R.id.helper01, "field 'helper01'");
    view = finder.findRequiredView(source, R.id.sendorder_btnPingjia, "field 'sendorderBtnPingjia'");
    target.sendorderBtnPingjia = finder.castView(view, R.id.sendorder_btnPingjia, "field 'sendorderBtnPingjia'");
    view = finder.findRequiredView(source, R.id.sendorder_line, "field 'sendorderLine'");
    target.sendorderLine = finder.castView(view, R.id.sendorder_line, "field 'sendorderLine'");
  }

  /**
   * Nulls every field that bind assigns, so a holder kept after unbinding no longer references the
   * row's views.
   */
  @Override public void unbind(T target) {
    target.itemLayoutTime = null;
    target.sendorderTxtTime = null;
    target.sendorderTxtTag = null;
    target.sendorderTxtPrice = null;
    target.sendorderTxtStatu = null;
    target.itemLayoutFirst = null;
    target.sendorderTxtQudec = null;
    target.sendorderTxtNum = null;
    target.getAddressLy = null;
    target.sendorderTxtSongdec = null;
    target.helper01 = null;
    target.sendorderBtnPingjia = null;
    target.sendorderLine = null;
  }
}
