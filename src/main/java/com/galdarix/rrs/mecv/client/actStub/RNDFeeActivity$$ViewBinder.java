/*
 * Fills the activity's tableFee field from the view with id tableFee on bind and sets it back to
 * null on unbind.
 */
package com.galdarix.rrs.mecv.client.actStub;

import android.view.View;
import android.widget.TableLayout;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class RNDFeeActivity$$ViewBinder<T extends RNDFeeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // This is a required lookup: a layout without tableFee fails here rather than binding
        // null.
        view = (View) finder.findRequiredView(source, R.id.tableFee, "field 'tableFee'");
        target.tableFee = (TableLayout) finder.castView(view, R.id.tableFee, "field 'tableFee'");
    }

    @Override
    public void unbind(T target) {
        target.tableFee = null;
    }
}
