/*
 * Shows the activity_system_message layout under the title 最新活动 and fills it with a newly created
 * fragment in onCreate. The remaining overrides return nothing or an empty result.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;

import unnamed.ActionEvent;
import unnamed.MessageFragment;

/**
 * "最新活动" screen. All content comes from a MessageFragment placed in R.id.lin. The click and
 * event callbacks do nothing.
 */
public class SystemMessageActivity extends BaseActivity implements View.OnClickListener {

    private MessageFragment messageFragment;
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        setTitle("最新活动");

        messageFragment = new MessageFragment();
        fragmentManager = getSupportFragmentManager();
        // replace removes any fragment already in R.id.lin, including one the FragmentManager
        // restored on recreation. commit() is queued, so the fragment attaches after onCreate
        // returns.
        fragmentManager.beginTransaction().replace(R.id.lin, messageFragment).commit();
    }


    @Override
    public void onPermissionsGranted(String[] permissions) {

    }

    @Override
    public void onPermissionsDenied(String[] permissions) {

    }

    @Override
    public String[] getRequiredPermissions() {
        // A fresh empty array, so no permissions are listed as required.
        return new String[0];
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    @Override
    public void onPluginAttached(ActionEvent e) {

    }

    @Override
    public void onPluginDetached(ActionEvent e) {

    }

    @Override
    public void onPluginStarted(ActionEvent e) {

    }

    @Override
    public void onPluginStopped(ActionEvent e) {

    }

    @Override
    public void onClick(View v) {

    }
}
