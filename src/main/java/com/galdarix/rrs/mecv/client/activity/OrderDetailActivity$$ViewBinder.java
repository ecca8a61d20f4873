/*
 * Binds the views of an OrderDetailActivity's layout to its fields and later clears them. bind
 * looks up each id in source through the Finder, casts the view to the field's widget type and
 * writes it straight onto the target, so those fields cannot be private. unbind sets the same
 * eleven fields back to null. Each lookup is a required one: ButterKnife throws when an id is
 * missing from the layout, so bind must run after the content view is set.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.rrs.framework.widget.OrderHeadView;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.order.OrderFooterView;
import com.galdarix.rrs.mecv.client.order.OrderInfoView;
import com.galdarix.rrs.mecv.client.order.OrderListView;
import com.galdarix.rrs.mecv.client.order.OrderSumView;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind, in field declaration order; the first id that is absent stops the binding
   * with an exception, and the fields after it stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted "field '…'" text only labels the field in error messages when the lookup or cast
    // fails; it does not affect which view is found.
    view = (View) finder.castView((View) (finder.findRequiredView(source, R.id.viewOrderHeadView, "field 'viewOrderHeadView'")), R.id.viewOrderHeadView, "field 'viewOrderHeadView'");
    target.viewOrderHeadView = (OrderHeadView) view;
    view = (View) finder.castView((View) (finder.findRequiredView(source, R.id.viewOrderInfo, "field 'viewOrderInfo'")), R.id.viewOrderInfo, "field 'viewOrderInfo'");
    target.viewOrderInfo = (OrderInfoView) view;
    view = (View) finder.castView((View) (finder.findRequiredView(source, R.id.viewOrderSum, "field 'viewOrderSum'")), R.id.viewOrderSum, "field 'viewOrderSum'");
    target.viewOrderSum = (OrderSumView) view;
    view = (View) finder.castView((View) (finder.findRequiredView(source, R.id.viewRNDSpec, "field 'viewRNDSpec'")), R.id.viewRNDSpec, "field 'viewRNDSpec'");
    target.viewRNDSpec = (LinearLayout) view;
    view = (View) finder.castView((View) (finder.findRequiredView(source, R.id.viewRemark, "field 'viewRemark'")), R.id.viewRemark, "field 'viewRemark'");
    target.viewRemark = (LinearLayout) view;
    view = (View) finder.castView((View) (finder.findRequiredView(source, R.id.viewOrderList, "field 'viewOrderList'")), R.id.viewOrderList, "field 'viewOrderList'");
    target.viewOrderList = (OrderListView) view;
    // The field name and the id differ here (takeAddress against detail_txtTakeaddress), so
    // renaming one side means editing both the id and the label text.
    view = (View) finder.castView((View) (finder.findRequiredView(source, R.id.detail_txtTakeaddress, "field 'takeAddress'")), R.id.detail_txtTakeaddress, "field 'takeAddress'");
    target.takeAddress = (TextView) view;
    view = (View) finder.castView((View) (finder.findRequiredView(source, R.id.txtDetailAddress, "field 'txtDetailAddress'")), R.id.txtDetailAddress, "field 'txtDetailAddress'");
    target.txtDetailAddress = (TextView) view;
    view = (View) finder.castView((View) (finder.findRequiredView(source, R.id.ivSendCall, "field 'ivSendCall'")), R.id.ivSendCall, "field 'ivSendCall'");
    target.ivSendCall = (ImageView) view;
    view = (View) finder.castView((View) (finder.findRequiredView(source, R.id.viewOrderFooter, "field 'viewOrderFooter'")), R.id.viewOrderFooter, "field 'viewOrderFooter'");
    target.viewOrderFooter = (OrderFooterView) view;
    view = (View) finder.castView((View) (finder.findRequiredView(source, R.id.txtSendName, "field 'txtSendName'")), R.id.txtSendName, "field 'txtSendName'");
    target.txtSendName = (TextView) view;
  }

  /**
   * Drops every reference bind stored, so the activity no longer holds onto its old views; bind
   * must run again before any of these fields is used.
   */
  @Override
  public void unbind(T target) {
    target.viewOrderHeadView = null;
    target.viewOrderInfo = null;
    target.viewOrderSum = null;
    target.viewRNDSpec = null;
    target.viewRemark = null;
    target.viewOrderList = null;
    target.takeAddress = null;
    target.txtDetailAddress = null;
    target.ivSendCall = null;
    target.viewOrderFooter = null;
    target.txtSendName = null;
  }
}
