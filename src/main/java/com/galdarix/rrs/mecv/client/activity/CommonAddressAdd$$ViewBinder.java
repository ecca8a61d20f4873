/*
 * Wires the views of the address-add screen into the fields of a CommonAddressAdd target and
 * clears them again. bind looks up each view by resource id in the given source, casts it to the
 * field's widget type and assigns it, passing the quoted field name so a failed lookup or cast can
 * be reported by field. unbind nulls the same eight fields, so the target drops its view
 * references. bind must run before the activity touches any of these fields.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class CommonAddressAdd$$ViewBinder<T extends com.galdarix.rrs.mecv.client.activity.CommonAddressAdd> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws for an absent id instead of returning null, so every field assigned
    // here is non-null after bind returns.
    view = finder.findRequiredView(source, R.id.et_receive_name, "field 'txtName'");
    // castView checks the found view against the field's type before the plain cast on the next
    // line.
    view = finder.castView(view, R.id.et_receive_name, "field 'txtName'");
    target.txtName = (EditText) view;
    view = finder.findRequiredView(source, R.id.addressAdd_imgPerson, "field 'imgPerson'");
    view = finder.castView(view, R.id.addressAdd_imgPerson, "field 'imgPerson'");
    target.imgPerson = (ImageView) view;
    view = finder.findRequiredView(source, R.id.addressAdd_btnSave, "field 'btnSave'");
    view = finder.castView(view, R.id.addressAdd_btnSave, "field 'btnSave'");
    target.btnSave = (Button) view;
    view = finder.findRequiredView(source, R.id.et_address_search, "field 'et_address_search'");
    view = finder.castView(view, R.id.et_address_search, "field 'et_address_search'");
    target.et_address_search = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_receive_tel, "field 'txtTel'");
    view = finder.castView(view, R.id.et_receive_tel, "field 'txtTel'");
    target.txtTel = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_address_detail, "field 'et_address_detail'");
    view = finder.castView(view, R.id.et_address_detail, "field 'et_address_detail'");
    target.et_address_detail = (EditText) view;
    view = finder.findRequiredView(source, R.id.ll_content_address, "field 'll_content_address'");
    view = finder.castView(view, R.id.ll_content_address, "field 'll_content_address'");
    target.ll_content_address = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_address_detail_number, "field 'et_address_detail_number'");
    view = finder.castView(view, R.id.et_address_detail_number, "field 'et_address_detail_number'");
    target.et_address_detail_number = (EditText) view;
  }

  /**
   * Clears exactly the eight fields bind sets, in the same order; a field added to bind needs a
   * matching null here.
   */
  @Override public void unbind(T target) {
    target.txtName = null;
    target.imgPerson = null;
    target.btnSave = null;
    target.et_address_search = null;
    target.txtTel = null;
    target.et_address_detail = null;
    target.ll_content_address = null;
    target.et_address_detail_number = null;
  }
}
