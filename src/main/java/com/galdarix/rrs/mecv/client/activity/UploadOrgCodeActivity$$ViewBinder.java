/*
 * Binds the four views of the organization code upload screen to the activity's fields by resource
 * id and clears them on unbind. ButterKnife's findRequiredView throws when an id is missing from
 * the layout, and castView checks the view's type against the field.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class UploadOrgCodeActivity$$ViewBinder<T extends com.galdarix.rrs.mecv.client.activity.UploadOrgCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_orgination, "field 'mImgOrgination'");
    target.mImgOrgination = (ImageView) finder.castView(view, R.id.img_orgination, "field 'mImgOrgination'");
    // viewUnidentify is a plain View, so it needs no cast.
    view = (View) finder.findRequiredView(source, R.id.unidentify, "field 'viewUnidentify'");
    target.viewUnidentify = view;
    view = (View) finder.findRequiredView(source, R.id.ll_org, "field 'll_org'");
    target.ll_org = (LinearLayout) finder.castView(view, R.id.ll_org, "field 'll_org'");
    view = (View) finder.findRequiredView(source, R.id.txt_upload, "field 'txt_upload'");
    target.txt_upload = (TextView) finder.castView(view, R.id.txt_upload, "field 'txt_upload'");
  }

  /**
   * unbind nulls each bound field so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.mImgOrgination = null;
    target.viewUnidentify = null;
    target.ll_org = null;
    target.txt_upload = null;
  }
}
