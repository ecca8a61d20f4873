package com.galdarix.rrs.mecv.client.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.umeng.socialize.ShareAction;

import unnamed.ActionEvent;
import unnamed.LabelInfo;
import unnamed.RequestBuilder;
import unnamed.SharePlatform;

/**
 * 邀请好友：shows the reward for inviting a friend and the invitation text with the user's code,
 * and shares that text to WeChat or Weibo.
 */
public class InvitationPriceActivity extends BaseActivity implements View.OnClickListener {

    LabelInfo inviteInfo;

    TextView tvInviteTitle;
    TextView tvInviteDescription;
    Button btnShareWeixin;
    Button btnShareWeibo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_price);
        setTitle("邀请好友");
        tvInviteTitle = (TextView) findViewById(R.id.tv_invite_title);
        tvInviteDescription = (TextView) findViewById(R.id.tv_invite_description);
        btnShareWeixin = (Button) findViewById(R.id.btn_share_weixin);
        btnShareWeibo = (Button) findViewById(R.id.btn_share_weibo);
        btnShareWeixin.setOnClickListener(this);
        btnShareWeibo.setOnClickListener(this);
        // Nothing can be shared until the invitation text has arrived.
        btnShareWeixin.setEnabled(false);
        btnShareWeibo.setEnabled(false);
        loadInviteInfo();
    }

    private void loadInviteInfo() {
        RequestBuilder builder = new RequestBuilder(new InvitationPriceCallback(this));
        builder.addParam("userId", UserAccount.getInstance().getUserId());
        builder.addParam("cityId", UserAccount.getInstance().getCityCode());
        builder.setResponseClass(LabelInfo.class);
        builder.setShowLoading(true);
        builder.setServiceCode("301009");
        sendRequest(builder);
    }

    final void updateInviteView() {
        tvInviteTitle.setText(inviteInfo.getTitle());
        tvInviteDescription.setText(inviteInfo.getDescription());
        btnShareWeixin.setEnabled(true);
        btnShareWeibo.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        new ShareAction(this)
                .setPlatform(v == btnShareWeibo ? SharePlatform.SINA : SharePlatform.WEIXIN)
                .withTitle(inviteInfo.getTitle())
                .withText(inviteInfo.getDescription())
                .setCallback(new InvitationShareListener(this))
                .share();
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
