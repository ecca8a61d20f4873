/*
 * Fills the activity's two bound view fields and later clears them. bind looks each id up in
 * source as a required view and casts it to the field's type; unbind sets both fields back to
 * null.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.rrs.mecv.client.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // The description string names the field in the error raised when the layout lacks that
        // id.
        target.tvDelivery = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDelivery, "field 'tvDelivery'"), R.id.tvDelivery, "field 'tvDelivery'");
        target.mToMylocation = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.to_mylocation, "field 'mToMylocation'"), R.id.to_mylocation, "field 'mToMylocation'");
    }

    @Override
    public void unbind(T target) {
        target.tvDelivery = null;
        target.mToMylocation = null;
    }
}
