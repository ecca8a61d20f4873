/*
 * Connects the views of AddressInputActivity's layout to its fields and releases them again. bind
 * looks up each view by id through the finder, casts it to the field's widget type and assigns it.
 * unbind sets the same sixteen fields back to null. Every lookup is required, so bind can only
 * succeed once a layout holding all these ids is in place, and unbind undoes bind field for field.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

/**
 * T is bounded by AddressInputActivity, so bind and unbind can write its package-visible view
 * fields directly.
 */
public class AddressInputActivity$$ViewBinder<T extends AddressInputActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the finder searches. Each required lookup fails with the quoted field
   * description if its id is absent, so a layout lacking any of these ids stops binding at that
   * line.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each line passes the id and description again to castView, which reports a view of the wrong
    // widget type using the same description.
    target.lvRececommomAddress = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_rececommom_address, "field 'lvRececommomAddress'"), R.id.lv_rececommom_address, "field 'lvRececommomAddress'");
    target.etReceiveName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_receive_name, "field 'etReceiveName'"), R.id.et_receive_name, "field 'etReceiveName'");
    target.etReceiveTel = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_receive_tel, "field 'etReceiveTel'"), R.id.et_receive_tel, "field 'etReceiveTel'");
    target.reContactsPeople = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.re_contacts_people, "field 'reContactsPeople'"), R.id.re_contacts_people, "field 'reContactsPeople'");
    target.reContactsTel = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.re_contacts_tel, "field 'reContactsTel'"), R.id.re_contacts_tel, "field 'reContactsTel'");
    target.rlReceiveInfor = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_receive_infor, "field 'rlReceiveInfor'"), R.id.rl_receive_infor, "field 'rlReceiveInfor'");
    target.tvAddressSearch = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address_search, "field 'tvAddressSearch'"), R.id.tv_address_search, "field 'tvAddressSearch'");
    target.txt_common_address = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_common_address, "field 'txt_common_address'"), R.id.txt_common_address, "field 'txt_common_address'");
    target.ll_search = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_search, "field 'll_search'"), R.id.ll_search, "field 'll_search'");
    // The field name mSearchEdit does not follow its id et_address_search, so renaming either the
    // id or the field means editing this pairing.
    target.mSearchEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_address_search, "field 'mSearchEdit'"), R.id.et_address_search, "field 'mSearchEdit'");
    target.mSearchLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout'"), R.id.search_layout, "field 'mSearchLayout'");
    target.checkBox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.address_checkbox, "field 'checkBox'"), R.id.address_checkbox, "field 'checkBox'");
    target.addressAdd_imgPerson = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.addressAdd_imgPerson, "field 'addressAdd_imgPerson'"), R.id.addressAdd_imgPerson, "field 'addressAdd_imgPerson'");
    target.et_address_detail = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_address_detail, "field 'et_address_detail'"), R.id.et_address_detail, "field 'et_address_detail'");
    target.et_address_detail_number = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_address_detail_number, "field 'et_address_detail_number'"), R.id.et_address_detail_number, "field 'et_address_detail_number'");
    target.ll_content_address = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_content_address, "field 'll_content_address'"), R.id.ll_content_address, "field 'll_content_address'");
  }

  /**
   * Clearing every field lets the activity drop its references to the views; code that reads these
   * fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.lvRececommomAddress = null;
    target.etReceiveName = null;
    target.etReceiveTel = null;
    target.reContactsPeople = null;
    target.reContactsTel = null;
    target.rlReceiveInfor = null;
    target.tvAddressSearch = null;
    target.txt_common_address = null;
    target.ll_search = null;
    target.mSearchEdit = null;
    target.mSearchLayout = null;
    target.checkBox = null;
    target.addressAdd_imgPerson = null;
    target.et_address_detail = null;
    target.et_address_detail_number = null;
    target.ll_content_address = null;
  }
}
