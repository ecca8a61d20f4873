/*
 * Binds eight view fields of SingleDriverInActivity to the views with matching resource ids, and
 * clears them again. bind looks each id up in source through the Finder, requires it to be
 * present, casts it to the field's type and assigns it. The quoted field name is passed along only
 * for error messages. unbind sets the same fields back to null.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;
import com.galdarix.rrs.framework.widget.CountdownView;
import com.galdarix.rrs.mecv.client.R;

public class SingleDriverInActivity$$ViewBinder<T extends SingleDriverInActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is missing, and castView throws when the type does
        // not match. Both errors name the field. Fields are set in this order, so a failure here
        // leaves the fields after it unassigned.
        target.ivPhoto = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto'"), R.id.ivPhoto, "field 'ivPhoto'");
        target.viewDriverInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.viewDriverInfo, "field 'viewDriverInfo'"), R.id.viewDriverInfo, "field 'viewDriverInfo'");
        target.viewButtons = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.viewButtons, "field 'viewButtons'"), R.id.viewButtons, "field 'viewButtons'");
        target.btSingInCommon = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_sing_in_common, "field 'btSingInCommon'"), R.id.bt_sing_in_common, "field 'btSingInCommon'");
        target.btSingInAll = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_sing_in_all, "field 'btSingInAll'"), R.id.bt_sing_in_all, "field 'btSingInAll'");
        // The field name differs from its id, tv_time. Whatever view the layout gives that id must
        // be a CountdownView, or the cast fails.
        target.countdownView = (CountdownView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'countdownView'"), R.id.tv_time, "field 'countdownView'");
        target.tvNotifyDriver = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_notify_driver, "field 'tvNotifyDriver'"), R.id.tv_notify_driver, "field 'tvNotifyDriver'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears exactly the fields that bind assigned. It does not touch listeners or the
        // views themselves.
        target.ivPhoto = null;
        target.viewDriverInfo = null;
        target.viewButtons = null;
        target.btSingInCommon = null;
        target.btSingInAll = null;
        target.countdownView = null;
        target.tvNotifyDriver = null;
        target.tvName = null;
    }
}
