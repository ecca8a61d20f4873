/*
 * Screen that shows one web page, chosen by the "flow" intent extra. onCreate inflates the layout,
 * binds the WebView field through ButterKnife, then calls loadRulePage, which sets the title and
 * loads the URL for that extra. Every other override is an empty BaseActivity hook.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;

import unnamed.ActionEvent;

public class ProfileActivity extends BaseActivity {
    @Bind(R.id.wv_profile)
    WebView wv_profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Binding must follow setContentView, since the binder looks the WebView up in the
        // inflated layout and fails if it is not there.
        ButterKnife.bind(this);
        loadRulePage();

    }

    // The "flow" extra selects which page is shown and its title
    private void loadRulePage() {
        // The extra must be present, because switching on a null String throws
        // NullPointerException. A value that matches no case sets no title and loads nothing.
        switch (getIntent().getStringExtra("flow")) {
            case "101"://驾驶员资费规则
                setTitle("资费规则");
                wv_profile.loadUrl("http://carrier.example/center/page/agreementdriver");
                break;
            case "102"://积分规则
                setTitle("积分规则");
                wv_profile.loadUrl("http://www.carrier.example//center/page/integralrulecustomer");
                break;
            case "103"://邀请规则
                setTitle("邀请规则");
                wv_profile.loadUrl("http://www.carrier.example//center/page/integralrulecustomer");
                break;
            case "104"://协议
                setTitle("协议");
                wv_profile.loadUrl("http://www.carrier.example//center/page/agreementcustomer");
                break;
            case "105"://保险
                setTitle("保险");
                wv_profile.loadUrl("http://www.carrier.example//center/page/aboutus");
                break;
            case "106"://关于
                setTitle("关于我们");
                wv_profile.loadUrl("http://www.carrier.example//center/page/aboutus");
                break;
        }
    }

    /**
     * The permission, network and plugin callbacks here do nothing; the screen acts only on its
     * intent.
     */
    @Override
    public void onPermissionsGranted(String[] permissions) {

    }

    @Override
    public void onPermissionsDenied(String[] permissions) {

    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array: this screen lists no permissions it needs.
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
