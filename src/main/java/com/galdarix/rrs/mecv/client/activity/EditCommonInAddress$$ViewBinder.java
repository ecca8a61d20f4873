/*
 * Binds eight views of the common-address edit layout to the fields of EditCommonInAddress and
 * releases them. bind resolves each view by resource ID as a required view and casts it to the
 * field's declared type. It passes a description naming the field for error messages. unbind sets
 * all eight fields back to null.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class EditCommonInAddress$$ViewBinder<T extends EditCommonInAddress> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.etAddressSearch = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_address_search, "field 'etAddressSearch'"), R.id.et_address_search, "field 'etAddressSearch'");
    // The contact name and phone fields are named differently from their IDs; the ID decides which
    // view each field gets.
    target.addressAddTxtName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_receive_name, "field 'addressAddTxtName'"), R.id.et_receive_name, "field 'addressAddTxtName'");
    target.addressAddTxtTel = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_receive_tel, "field 'addressAddTxtTel'"), R.id.et_receive_tel, "field 'addressAddTxtTel'");
    target.addressAddBtnSave = (Button) finder.castView((View) finder.findRequiredView(source, R.id.addressAdd_btnSave, "field 'addressAddBtnSave'"), R.id.addressAdd_btnSave, "field 'addressAddBtnSave'");
    target.et_address_detail = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_address_detail, "field 'et_address_detail'"), R.id.et_address_detail, "field 'et_address_detail'");
    target.et_address_detail_number = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_address_detail_number, "field 'et_address_detail_number'"), R.id.et_address_detail_number, "field 'et_address_detail_number'");
    target.mSearchLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout'"), R.id.search_layout, "field 'mSearchLayout'");
    // The contact-picker icon must be an ImageView in the layout, or the cast fails.
    target.addressAddImgPerson = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.addressAdd_imgPerson, "field 'addressAddImgPerson'"), R.id.addressAdd_imgPerson, "field 'addressAddImgPerson'");
  }

  /**
   * Sets the same eight fields to null, so the activity no longer holds the view hierarchy through
   * them.
   */
  @Override public void unbind(T target) {
    target.etAddressSearch = null;
    target.addressAddTxtName = null;
    target.addressAddTxtTel = null;
    target.addressAddBtnSave = null;
    target.et_address_detail = null;
    target.et_address_detail_number = null;
    target.mSearchLayout = null;
    target.addressAddImgPerson = null;
  }
}
