package com.galdarix.rrs.mecv.client.order;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class OrderListView$OrderInfoAdapter$ViewHolder$$ViewBinder<T extends OrderListView.OrderInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.ˊ(source, R.id.item_imgTemp, "field 'itemImgTemp'");
    target.itemImgTemp = finder.ˊ(view, R.id.item_imgTemp, "field 'itemImgTemp'");
    view = finder.ˊ(source, R.id.item_txtSendAddress, "field 'itemTxtSendAddress'");
    target.itemTxtSendAddress = finder.ˊ(view, R.id.item_txtSendAddress, "field 'itemTxtSendAddress'");
    view = finder.ˊ(source, R.id.item_center_top, "field 'itemCenterTop'");
    target.itemCenterTop = finder.ˊ(view, R.id.item_center_top, "field 'itemCenterTop'");
    view = finder.ˊ(source, R.id.item_dashLine, "field 'itemDashLine'");
    target.itemDashLine = finder.ˊ(view, R.id.item_dashLine, "field 'itemDashLine'");
    view = finder.ˊ(source, R.id.item_txtName, "field 'itemTxtName'");
    target.itemTxtName = finder.ˊ(view, R.id.item_txtName, "field 'itemTxtName'");
    view = finder.ˊ(source, R.id.item_txtSendAddressstatu, "field 'itemTxtSendAddressstatu'");
    target.itemTxtSendAddressstatu = finder.ˊ(view, R.id.item_txtSendAddressstatu, "field 'itemTxtSendAddressstatu'");
    view = finder.ˊ(source, R.id.item_imgPhone, "field 'itemImgPhone'");
    target.itemImgPhone = finder.ˊ(view, R.id.item_imgPhone, "field 'itemImgPhone'");
    view = finder.ˊ(source, R.id.item_right, "field 'itemRight'");
    target.itemRight = finder.ˊ(view, R.id.item_right, "field 'itemRight'");
    view = finder.ˊ(source, R.id.item_layout, "field 'itemLayout'");
    target.itemLayout = finder.ˊ(view, R.id.item_layout, "field 'itemLayout'");
    view = finder.ˊ(source, R.id.txtReceiveDetailAddr, "field 'txtReceiveDetailAddr'");
    target.txtReceiveDetailAddr = finder.ˊ(view, R.id.txtReceiveDetailAddr, "field 'txtReceiveDetailAddr'");
  }

  /**
   * Clears the same ten fields that bind sets, so the holder no longer refers to row views; a
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(final T target) {
    target.itemImgTemp = null;
    target.itemTxtSendAddress = null;
    target.itemCenterTop = null;
    target.itemDashLine = null;
    target.itemTxtName = null;
    target.itemTxtSendAddressstatu = null;
    target.itemImgPhone = null;
    target.itemRight = null;
    target.itemLayout = null;
    target.txtReceiveDetailAddr = null;
  }
}
