/*
 * Connects the fourteen views of CertificateViewActivity from its layout to the activity's fields,
 * and disconnects them again. bind uses the Finder to look up each view by resource id, then casts
 * it to the declared type of the matching field, such as TextView, ImageView or RelativeLayout.
 * unbind sets each of those fields back to null, in the same order as they were bound.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class CertificateViewActivity$$ViewBinder<T extends CertificateViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is for a required view. If any id is missing from the inflated layout, binding
    // stops with an error that names the quoted field. Any view that is optional in the layout
    // therefore has to be present anyway.
    view = finder.findRequiredView(source, R.id.txt_head_identified, "field 'mTxtState'");
    target.mTxtState = finder.castView(view, R.id.txt_head_identified, "field 'mTxtState'");
    view = finder.findRequiredView(source, R.id.txt_enterprise_name, "field 'mEnterpriseName'");
    target.mEnterpriseName = finder.castView(view, R.id.txt_enterprise_name, "field 'mEnterpriseName'");
    view = finder.findRequiredView(source, R.id.txt_contact_name, "field 'mContactName'");
    target.mContactName = finder.castView(view, R.id.txt_contact_name, "field 'mContactName'");
    view = finder.findRequiredView(source, R.id.txt_org, "field 'txtOrg'");
    target.txtOrg = finder.castView(view, R.id.txt_org, "field 'txtOrg'");
    // castView turns the found View into the field's type. If a layout element's type does not
    // match, for example a non-RelativeLayout at rl_org, the failure happens at this step instead
    // of at a later use.
    view = finder.findRequiredView(source, R.id.rl_org, "field 'rlOrg'");
    target.rlOrg = finder.castView(view, R.id.rl_org, "field 'rlOrg'");
    view = finder.findRequiredView(source, R.id.img_operation, "field 'imgOper'");
    target.imgOper = finder.castView(view, R.id.img_operation, "field 'imgOper'");
    view = finder.findRequiredView(source, R.id.img_tax, "field 'imgTax'");
    target.imgTax = finder.castView(view, R.id.img_tax, "field 'imgTax'");
    view = finder.findRequiredView(source, R.id.img_orgination, "field 'imgOrg'");
    target.imgOrg = finder.castView(view, R.id.img_orgination, "field 'imgOrg'");
    view = finder.findRequiredView(source, R.id.rl_edit_contact, "field 'editContact'");
    target.editContact = finder.castView(view, R.id.rl_edit_contact, "field 'editContact'");
    view = finder.findRequiredView(source, R.id.txt_oper_phone, "field 'txtOperPhone'");
    target.txtOperPhone = finder.castView(view, R.id.txt_oper_phone, "field 'txtOperPhone'");
    // The description string uses the field name exactly as the activity declares it, so error
    // messages refer to ic_jump as written.
    view = finder.findRequiredView(source, R.id.ic_jump, "field 'ic_jump'");
    target.ic_jump = finder.castView(view, R.id.ic_jump, "field 'ic_jump'");
    view = finder.findRequiredView(source, R.id.identify_hint, "field 'mTxtHint'");
    target.mTxtHint = finder.castView(view, R.id.identify_hint, "field 'mTxtHint'");
    view = finder.findRequiredView(source, R.id.txt_tax, "field 'txt_tax'");
    target.txt_tax = finder.castView(view, R.id.txt_tax, "field 'txt_tax'");
    view = finder.findRequiredView(source, R.id.rl_tax, "field 'rl_tax'");
    target.rl_tax = finder.castView(view, R.id.rl_tax, "field 'rl_tax'");
  }

  /**
   * Clearing every field releases the activity's references to the view tree. Code running after
   * unbind must not use these fields, because each one is null until bind is called again.
   */
  @Override public void unbind(T target) {
    target.mTxtState = null;
    target.mEnterpriseName = null;
    target.mContactName = null;
    target.txtOrg = null;
    target.rlOrg = null;
    target.imgOper = null;
    target.imgTax = null;
    target.imgOrg = null;
    target.editContact = null;
    target.txtOperPhone = null;
    target.ic_jump = null;
    target.mTxtHint = null;
    target.txt_tax = null;
    target.rl_tax = null;
  }
}
