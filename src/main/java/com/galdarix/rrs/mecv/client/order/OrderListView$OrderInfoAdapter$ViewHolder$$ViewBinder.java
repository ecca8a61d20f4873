/*
 * Connects the order row's ViewHolder fields to views in the inflated row, and disconnects them
 * again. bind looks up each id under source with findRequiredView, which fails with the quoted
 * field description if the layout lacks that id. castView then converts the view to the field's
 * declared type. unbind sets the same ten fields to null, so the holder no longer refers to the
 * row's views.
 */
package com.galdarix.rrs.mecv.client.order;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class OrderListView$OrderInfoAdapter$ViewHolder$$ViewBinder<T extends OrderListView.OrderInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookups follow the @Bind fields in ViewHolder. A field added there needs its own
    // find-and-cast pair here and its own null assignment in unbind.
    view = finder.findRequiredView(source, R.id.item_imgTemp, "field 'itemImgTemp'");
    target.itemImgTemp = finder.castView(view, R.id.item_imgTemp, "field 'itemImgTemp'");
    view = finder.findRequiredView(source, R.id.item_txtSendAddress, "field 'itemTxtSendAddress'");
    target.itemTxtSendAddress = finder.castView(view, R.id.item_txtSendAddress, "field 'itemTxtSendAddress'");
    view = finder.findRequiredView(source, R.id.item_center_top, "field 'itemCenterTop'");
    target.itemCenterTop = finder.castView(view, R.id.item_center_top, "field 'itemCenterTop'");
    view = finder.findRequiredView(source, R.id.item_dashLine, "field 'itemDashLine'");
    target.itemDashLine = finder.castView(view, R.id.item_dashLine, "field 'itemDashLine'");
    view = finder.findRequiredView(source, R.id.item_txtName, "field 'itemTxtName'");
    target.itemTxtName = finder.castView(view, R.id.item_txtName, "field 'itemTxtName'");
    view = finder.findRequiredView(source, R.id.item_txtSendAddressstatu, "field 'itemTxtSendAddressstatu'");
    target.itemTxtSendAddressstatu = finder.castView(view, R.id.item_txtSendAddressstatu, "field 'itemTxtSendAddressstatu'");
    view = finder.findRequiredView(source, R.id.item_imgPhone, "field 'itemImgPhone'");
    target.itemImgPhone = finder.castView(view, R.id.item_imgPhone, "field 'itemImgPhone'");
    view = finder.findRequiredView(source, R.id.item_right, "field 'itemRight'");
    target.itemRight = finder.castView(view, R.id.item_right, "field 'itemRight'");
    view = finder.findRequiredView(source, R.id.item_layout, "field 'itemLayout'");
    target.itemLayout = finder.castView(view, R.id.item_layout, "field 'itemLayout'");
    // This id has no item_ prefix, unlike the others, and is looked up by that exact name.
    view = finder.findRequiredView(source, R.id.txtReceiveDetailAddr, "field 'txtReceiveDetailAddr'");
    target.txtReceiveDetailAddr = finder.castView(view, R.id.txtReceiveDetailAddr, "field 'txtReceiveDetailAddr'");
  }

  /**
   * Only the holder's references are dropped. The views themselves, their text and their listeners
   * are left as they are.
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
