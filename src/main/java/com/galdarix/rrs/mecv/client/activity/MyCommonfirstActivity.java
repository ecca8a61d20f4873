/*
 * Shows a two-row menu titled 我的常用. Each row gets its own click listener built around this
 * activity, one for the address row and one for the driver row. The lifecycle overrides below
 * onCreate are empty.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;

import unnamed.ActionEvent;

public class MyCommonfirstActivity extends BaseActivity{

	@Bind(R.id.common_layoutAddress)
	LinearLayout commonLayoutAddress;
	@Bind(R.id.common_layoutDriver)
	LinearLayout commonLayoutDriver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_first);
		// Binding must come before the setOnClickListener calls below, which would otherwise run
		// on null fields.
		ButterKnife.bind(this);
		setTitle("我的常用");

		commonLayoutAddress.setOnClickListener(new MyCommonfirstClickListener(this));
		commonLayoutDriver.setOnClickListener(new MyCommonfirstClickListener2(this));
	}



	@Override
	public void onPermissionsGranted(String[] permissions) {

	}

	@Override
	public void onPermissionsDenied(String[] permissions) {

	}

	@Override
	public String[] getRequiredPermissions() {
		// No runtime permissions are requested for this screen.
		return new String[0];
	}

	@Override
	public void onNetworkConnected() {

	}

	@Override
	public void onNetworkDisconnected() {

	}

	@Override
	public void onPluginAttached(ActionEvent event) {

	}

	@Override
	public void onPluginDetached(ActionEvent event) {

	}

	@Override
	public void onPluginStarted(ActionEvent event) {

	}

	@Override
	public void onPluginStopped(ActionEvent event) {

	}
}
