/*
 * ButterKnife view binder for ContactsAdapter.ViewHolder. bind looks up the required name and
 * phone views in the source and casts them into the holder's fields, and unbind sets both fields
 * back to null.
 */
package com.galdarix.rrs.mecv.client.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class ContactsAdapter$ViewHolder$$ViewBinder<T extends ContactsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string names the field in the error raised when the view is absent.
    view = (View) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = (View) finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (TextView) finder.castView(view, R.id.phone, "field 'phone'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.phone = null;
  }
}
