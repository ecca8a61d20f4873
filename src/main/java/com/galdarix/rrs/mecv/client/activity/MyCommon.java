/*
 * Shows one of two list fragments in the common_content frame and swaps them when two radio
 * buttons change. AddressListFragment2 goes with the left button and AddressListFragment with the
 * right one, and onCreate, selectTab and onActivityResult all follow that pairing. Every switch
 * replaces the frame's fragment with a new instance. A successful result from any screen started
 * here rebuilds the fragment for the checked button.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;

import unnamed.ActionEvent;
import unnamed.AddressListFragment;
import unnamed.AddressListFragment2;

public class MyCommon extends BaseActivity implements CompoundButton.OnCheckedChangeListener {


    @Bind(R.id.common_rbLeft)
    RadioButton commonRbAddress;
    @Bind(R.id.common_rbRight)
    RadioButton commonRbDrivers;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.common_content)
    FrameLayout commonContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycommon_new);
        ButterKnife.bind(this);
        setTitle("常用地址");
        getRightTitleView().setText("添加");
        // Turns the right title text into a tap target; what a tap does is decided by
        // MyCommonAddClickListener.
        getRightTitleView().setOnClickListener(new MyCommonAddClickListener(this));
        getRightTitleView().setTextColor(getResources().getColor(R.color.common_red));
        commonRbAddress.setOnCheckedChangeListener(this);
        commonRbDrivers.setOnCheckedChangeListener(this);
        // The starting fragment is the one selectTab(0) shows, but the tab text colors are not
        // touched until the first check change.
        getSupportFragmentManager().beginTransaction().replace(R.id.common_content, new AddressListFragment2()).commit();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the left button's changes are handled. When the two buttons are exclusive, tapping
        // the right one unchecks the left, so this gets (common_rbLeft, false) and calls
        // selectTab(1). The right button's own event falls through to default.
        switch (buttonView.getId()) {
            case R.id.common_rbLeft:
                if (isChecked) {
                    selectTab(0);
                } else {
                    selectTab(1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored, so any OK result rebuilds the list for whichever button is
        // checked at that moment.
        if (resultCode == RESULT_OK) {
            if (commonRbAddress.isChecked()) {
                getSupportFragmentManager().beginTransaction().replace(R.id.common_content, new AddressListFragment2()).commit();
            } else {
                getSupportFragmentManager().beginTransaction().replace(R.id.common_content, new AddressListFragment()).commit();
            }
        }
    }

    /**
     * 0 shows AddressListFragment2 and colors the left text red and the right light. Every other
     * value shows AddressListFragment and swaps the two colors.
     */
    private void selectTab(int i) {
        if (i == 0) {
            getRightTitleView().setTextColor(getResources().getColor(R.color.common_red));
            getSupportFragmentManager().beginTransaction().replace(R.id.common_content, new AddressListFragment2()).commit();
            commonRbAddress.setTextColor(getResources().getColor(R.color.common_red));
            commonRbDrivers.setTextColor(getResources().getColor(R.color.font_light));

        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.common_content, new AddressListFragment()).commit();
            commonRbAddress.setTextColor(getResources().getColor(R.color.font_light));
            commonRbDrivers.setTextColor(getResources().getColor(R.color.common_red));

        }
    }

    /**
     * The permission, network and plugin callbacks from here to the end do nothing on this screen.
     */
    @Override
    public void onPermissionsGranted(String[] actions) {
    }

    @Override
    public void onPermissionsDenied(String[] actions) {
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
