/*
 * Fills the twelve view fields of an order-row ViewHolder from an inflated row, and clears them
 * again. Each field takes the same two steps. First, findRequiredView finds the id in the row and
 * fails with the quoted field description if it is missing. Then castView casts the view to the
 * field's declared type. The ViewHolder constructor triggers bind, so it runs once for each newly
 * inflated row.
 */
package com.galdarix.rrs.mecv.client.myorder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class OrderListUnProcessFragment$ViewHolder$$ViewBinder<T extends com.galdarix.rrs.mecv.client.myorder.OrderListUnProcessFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.sendorder_txtSongdec, "field 'sendorderTxtSongdec'");
    target.sendorderTxtSongdec = finder.castView(view, R.id.sendorder_txtSongdec, "field 'sendorderTxtSongdec'");
    view = finder.findRequiredView(source, R.id.sendorder_txtNum, "field 'sendorderTxtNum'");
    target.sendorderTxtNum = finder.castView(view, R.id.sendorder_txtNum, "field 'sendorderTxtNum'");
    view = finder.findRequiredView(source, R.id.helper01, "field 'helper01'");
    target.helper01 = finder.castView(view, R.id.helper01, "field 'helper01'");
    // sendorderBtnPingjia is cast to Button and helper01 to TextView. The adapter shows or hides
    // both together and attaches a click listener to the button on every bind.
    view = finder.findRequiredView(source, R.id.sendorder_btnPingjia, "field 'sendorderBtnPingjia'");
    target.sendorderBtnPingjia = finder.castView(view, R.id.sendorder_btnPingjia, "field 'sendorderBtnPingjia'");
    view = finder.findRequiredView(source, R.id.sendorder_line, "field 'sendorderLine'");
    target.sendorderLine = finder.castView(view, R.id.sendorder_line, "field 'sendorderLine'");
  }

  /**
   * Nulls every field that bind set, so a holder that outlives its row keeps no references to the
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
    target.sendorderTxtSongdec = null;
    target.sendorderTxtNum = null;
    target.helper01 = null;
    target.sendorderBtnPingjia = null;
    target.sendorderLine = null;
  }
}
