package com.galdarix.rrs.mecv.client.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import unnamed.ActionEvent;

/**
 * Shown after the certification papers are sent (301004): the company name (extra "eName") and
 * that the papers wait for review. The account takes the company type of extra "type"; the button
 * closes the page.
 */
public class CertificationSuccessActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_success);
        setTitle("企业认证");
        ((TextView) findViewById(R.id.txt_enterprise_name)).setText(getIntent().getStringExtra("eName"));
        UserAccount.getInstance().setUserType(getIntent().getStringExtra("type"));
        ((Button) findViewById(R.id.btn_finish)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {
    }

    @Override
    public void onPermissionsDenied(String[] permissions) {
    }

    @Override
    public String[] getRequiredPermissions() {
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
