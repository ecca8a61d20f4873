/*
 * Binds the enterprise center screen's views into the activity's fields and clears them again.
 * bind looks up each layout id in the source through the supplied Finder, casts the found view to
 * the field's declared type, and stores it on the target. unbind nulls the same seventeen fields,
 * so the pair must stay in step with the target's @Bind fields. The activity calls bind from
 * onCreate through ButterKnife.bind.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdarix.rrs.mecv.client.R;

public class EnterpriseCenterActivity$$ViewBinder<T extends EnterpriseCenterActivity> implements ViewBinder<T> {
  /**
   * Each pair of steps first requires the view to exist, which fails with the quoted field
   * description when the id is missing. It then casts the view and assigns it. The single local
   * view is reused for every lookup, so the order of the pairs does not matter.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The third argument describes the field only for error messages. It does not choose which
    // field is written; the assignment on the left does that.
    view = finder.findRequiredView(source, R.id.img_portrait_entire, "field 'imgPortraitEntire'");
    target.imgPortraitEntire = finder.castView(view, R.id.img_portrait_entire, "field 'imgPortraitEntire'");
    view = finder.findRequiredView(source, R.id.rt_enterpe_certificate, "field 'rtEnterpeCertificate'");
    target.rtEnterpeCertificate = finder.castView(view, R.id.rt_enterpe_certificate, "field 'rtEnterpeCertificate'");
    view = finder.findRequiredView(source, R.id.txt_phone, "field 'txtPhone'");
    target.txtPhone = finder.castView(view, R.id.txt_phone, "field 'txtPhone'");
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");
    // The id and the field name differ here, and again for rt_enter_phone2 and rt_enter_name2. The
    // description string follows the field name, not the id.
    view = finder.findRequiredView(source, R.id.rt_contract, "field 'rtContact'");
    target.rtContact = finder.castView(view, R.id.rt_contract, "field 'rtContact'");
    view = finder.findRequiredView(source, R.id.txt_line, "field 'txtLine'");
    target.txtLine = finder.castView(view, R.id.txt_line, "field 'txtLine'");
    view = finder.findRequiredView(source, R.id.btn_identify, "field 'btnIdentify'");
    target.btnIdentify = finder.castView(view, R.id.btn_identify, "field 'btnIdentify'");
    view = finder.findRequiredView(source, R.id.txt_name_head, "field 'txtTopName'");
    target.txtTopName = finder.castView(view, R.id.txt_name_head, "field 'txtTopName'");
    view = finder.findRequiredView(source, R.id.rt_enter_name, "field 'rt_enter_name'");
    target.rt_enter_name = finder.castView(view, R.id.rt_enter_name, "field 'rt_enter_name'");
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    target.ll_parent = finder.castView(view, R.id.ll_parent, "field 'll_parent'");
    view = finder.findRequiredView(source, R.id.rt_portrait, "field 'rt_portrait'");
    target.rt_portrait = finder.castView(view, R.id.rt_portrait, "field 'rt_portrait'");
    view = finder.findRequiredView(source, R.id.img_edit_contact, "field 'img_edit_contact'");
    target.img_edit_contact = finder.castView(view, R.id.img_edit_contact, "field 'img_edit_contact'");
    view = finder.findRequiredView(source, R.id.txt_phone2, "field 'txtPhone2'");
    target.txtPhone2 = finder.castView(view, R.id.txt_phone2, "field 'txtPhone2'");
    view = finder.findRequiredView(source, R.id.txt_name2, "field 'txtName2'");
    target.txtName2 = finder.castView(view, R.id.txt_name2, "field 'txtName2'");
    view = finder.findRequiredView(source, R.id.rt_enter_phone2, "field 'rlPhone2'");
    target.rlPhone2 = finder.castView(view, R.id.rt_enter_phone2, "field 'rlPhone2'");
    view = finder.findRequiredView(source, R.id.rt_enter_name2, "field 'rlName2'");
    target.rlName2 = finder.castView(view, R.id.rt_enter_name2, "field 'rlName2'");
    view = finder.findRequiredView(source, R.id.rl_modify_password, "field 'rl_modify_password'");
    target.rl_modify_password = finder.castView(view, R.id.rl_modify_password, "field 'rl_modify_password'");
  }

  /**
   * Releases every view reference that bind assigned. Any field added to bind must also be nulled
   * here, or the target keeps holding that view.
   */
  @Override public void unbind(T target) {
    target.imgPortraitEntire = null;
    target.rtEnterpeCertificate = null;
    target.txtPhone = null;
    target.txtName = null;
    target.rtContact = null;
    target.txtLine = null;
    target.btnIdentify = null;
    target.txtTopName = null;
    target.rt_enter_name = null;
    target.ll_parent = null;
    target.rt_portrait = null;
    target.img_edit_contact = null;
    target.txtPhone2 = null;
    target.txtName2 = null;
    target.rlPhone2 = null;
    target.rlName2 = null;
    target.rl_modify_password = null;
  }
}
