/*
 * Wires the fifteen views of the enterprise certification screen into the activity's
 * package-visible fields, and releases them again. bind looks up each id in the source, casts the
 * view to the field's declared type and stores it on the target. unbind sets the same fields back
 * to null. ButterKnife.bind(this) in the activity's onCreate reaches this binder, so the fields
 * are only usable after that call.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class EnterpriseCertificateActivity$$ViewBinder<T extends EnterpriseCertificateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of lines finds the view by id and then casts it to the target field's type.
        // The quoted field description is what ButterKnife reports if the layout lacks that id or
        // the view has the wrong type. The single view variable is reused for every pair.
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
        view = finder.findRequiredView(source, R.id.et_enterprise_name, "field 'mEnterpriseName'");
        target.mEnterpriseName = finder.castView(view, R.id.et_enterprise_name, "field 'mEnterpriseName'");
        view = finder.findRequiredView(source, R.id.et_contact_name, "field 'mContactName'");
        target.mContactName = finder.castView(view, R.id.et_contact_name, "field 'mContactName'");
        view = finder.findRequiredView(source, R.id.male, "field 'mMale'");
        target.mMale = finder.castView(view, R.id.male, "field 'mMale'");
        view = finder.findRequiredView(source, R.id.female, "field 'mFemale'");
        target.mFemale = finder.castView(view, R.id.female, "field 'mFemale'");
        view = finder.findRequiredView(source, R.id.btn_upload1, "field 'btnUpload1'");
        target.btnUpload1 = finder.castView(view, R.id.btn_upload1, "field 'btnUpload1'");
        view = finder.findRequiredView(source, R.id.btn_upload2, "field 'btnUpload2'");
        target.btnUpload2 = finder.castView(view, R.id.btn_upload2, "field 'btnUpload2'");
        view = finder.findRequiredView(source, R.id.btn_upload3, "field 'btnUpload3'");
        target.btnUpload3 = finder.castView(view, R.id.btn_upload3, "field 'btnUpload3'");
        view = finder.findRequiredView(source, R.id.img_operation, "field 'imgOper'");
        target.imgOper = finder.castView(view, R.id.img_operation, "field 'imgOper'");
        view = finder.findRequiredView(source, R.id.img_tax, "field 'imgTax'");
        target.imgTax = finder.castView(view, R.id.img_tax, "field 'imgTax'");
        view = finder.findRequiredView(source, R.id.img_orgination, "field 'imgOrg'");
        target.imgOrg = finder.castView(view, R.id.img_orgination, "field 'imgOrg'");
        view = finder.findRequiredView(source, R.id.txt_upload1, "field 'txtUpload1'");
        target.txtUpload1 = finder.castView(view, R.id.txt_upload1, "field 'txtUpload1'");
        view = finder.findRequiredView(source, R.id.txt_upload2, "field 'txtUpload2'");
        target.txtUpload2 = finder.castView(view, R.id.txt_upload2, "field 'txtUpload2'");
        view = finder.findRequiredView(source, R.id.txt_upload3, "field 'txtUpload3'");
        target.txtUpload3 = finder.castView(view, R.id.txt_upload3, "field 'txtUpload3'");
        view = finder.findRequiredView(source, R.id.et_enterprise_phone, "field 'etEnterPhone'");
        target.etEnterPhone = finder.castView(view, R.id.et_enterprise_phone, "field 'etEnterPhone'");

    }

    @Override
    public void unbind(T target) {
        target.mBtnSubmit = null;
        target.mEnterpriseName = null;
        target.mContactName = null;
        target.mMale = null;
        target.mFemale = null;
        target.btnUpload1 = null;
        target.btnUpload2 = null;
        target.btnUpload3 = null;
        target.imgOper = null;
        target.imgTax = null;
        target.imgOrg = null;
        target.txtUpload1 = null;
        target.txtUpload2 = null;
        target.txtUpload3 = null;
        target.etEnterPhone = null;
    }
}
