/*
 * Connects the four views that AddressSearchActivity needs from its layout to the activity's
 * fields, and disconnects them again. bind looks up each view by resource id through the Finder
 * and casts it to the field's declared type. unbind sets every one of those fields back to null.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class AddressSearchActivity$$ViewBinder<T extends AddressSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the target field, so if an id is missing from the inflated layout the
    // resulting ButterKnife error says which field failed.
    view = finder.findRequiredView(source, R.id.lv_history_address, "field 'lvHistoryAddress'");
    target.lvHistoryAddress = finder.castView(view, R.id.lv_history_address, "field 'lvHistoryAddress'");
    view = finder.findRequiredView(source, R.id.serarch_address, "field 'mSearchAddress'");
    target.mSearchAddress = finder.castView(view, R.id.serarch_address, "field 'mSearchAddress'");
    view = finder.findRequiredView(source, R.id.txt_cancel, "field 'txt_cancel'");
    target.txt_cancel = finder.castView(view, R.id.txt_cancel, "field 'txt_cancel'");
    view = finder.findRequiredView(source, R.id.img_delete, "field 'img_delete'");
    target.img_delete = finder.castView(view, R.id.img_delete, "field 'img_delete'");
  }

  @Override public void unbind(T target) {
    // After unbind the activity holds no references to these views, so any later access to them
    // sees null.
    target.lvHistoryAddress = null;
    target.mSearchAddress = null;
    target.txt_cancel = null;
    target.img_delete = null;
  }
}
