/*
 * Fills the activity's timePicker field from the view with id timePicker on bind and sets it back
 * to null on unbind.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.TimePicker;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // This is a required lookup: a layout lacking timePicker fails here rather than binding
        // null.
        view = (View) finder.findRequiredView(source, R.id.timePicker, "field 'timePicker'");
        target.timePicker = (TimePicker) finder.castView(view, R.id.timePicker, "field 'timePicker'");
    }

    @Override
    public void unbind(T target) {
        target.timePicker = null;
    }
}
