/*
 * Binds the three views of the DriverWorldActivity layout to the activity's fields and releases
 * them again. bind looks up each view by resource ID as a required view and casts it to the
 * field's type. unbind sets the same three fields back to null.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class DriverWorldActivity$$ViewBinder<T extends DriverWorldActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted description names the target field, so a lookup or cast failure reports which field
   * it was for.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.etDriverWorld = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_driver_world, "field 'etDriverWorld'"), R.id.et_driver_world, "field 'etDriverWorld'");
    target.tvWorldNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_world_num, "field 'tvWorldNum'"), R.id.tv_world_num, "field 'tvWorldNum'");
    target.btDrivrWorld = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_drivr_world, "field 'btDrivrWorld'"), R.id.bt_drivr_world, "field 'btDrivrWorld'");
  }

  /**
   * Clears exactly the fields set in bind.
   */
  @Override public void unbind(T target) {
    target.etDriverWorld = null;
    target.tvWorldNum = null;
    target.btDrivrWorld = null;
  }
}
