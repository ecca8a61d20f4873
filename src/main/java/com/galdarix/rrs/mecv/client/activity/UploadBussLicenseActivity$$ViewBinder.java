/*
 * Binds the business-licence upload screen's image, status overlay, tappable container and hint
 * text into an UploadBussLicenseActivity, and nulls them on unbind. Each lookup is required, and
 * all but viewUnidentify are also cast to their field type.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class UploadBussLicenseActivity$$ViewBinder<T extends UploadBussLicenseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.castView((View) finder.findRequiredView(source, R.id.img_operation, "field 'mImgOperation'"), R.id.img_operation, "field 'mImgOperation'");
    target.mImgOperation = (ImageView) view;
    // No cast is needed here because the field is a plain View, so any view type with this id
    // fits.
    view = (View) finder.findRequiredView(source, R.id.unidentify, "field 'viewUnidentify'");
    target.viewUnidentify = (View) view;
    view = (View) finder.castView((View) finder.findRequiredView(source, R.id.ll_operation, "field 'll_operation'"), R.id.ll_operation, "field 'll_operation'");
    target.ll_operation = (LinearLayout) view;
    view = (View) finder.castView((View) finder.findRequiredView(source, R.id.txt_upload, "field 'txt_upload'"), R.id.txt_upload, "field 'txt_upload'");
    target.txt_upload = (TextView) view;
  }

  @Override
  public void unbind(T target) {
    target.mImgOperation = null;
    target.viewUnidentify = null;
    target.ll_operation = null;
    target.txt_upload = null;
  }
}
