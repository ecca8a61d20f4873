/*
 * Settings-style menu screen. onCreate binds the rows, routes every tap to onClick and shows the
 * logout area only to a logged-in user. onClick opens the profile pages with a flow code, starts
 * feedback, confirms logout through a dialog, or asks the server for an update. The shared intent
 * field is reused by each navigation branch.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.framework.widget.IosDialog;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import unnamed.ActionEvent;
import unnamed.RequestBuilder;
import unnamed.UpdateInfo;

public class MoreActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.ly_protocol)
    LinearLayout lyProtocol;
    @Bind(R.id.ly_insurance)
    LinearLayout lyInsurance;
    @Bind(R.id.ly_feedback)
    LinearLayout lyFeedback;
    @Bind(R.id.ly_about)
    LinearLayout lyAbout;
    @Bind(R.id.exit_login)
    TextView exitLogin;
    @Bind(R.id.tvVersion)
    TextView tvVersion;
    @Bind(R.id.ll_login_out)
    LinearLayout ll_login_out;
    @Bind(R.id.rl_feedBack)
    RelativeLayout rlFeedBack;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        lyProtocol.setOnClickListener(this);
        lyInsurance.setOnClickListener(this);
        lyFeedback.setOnClickListener(this);
        lyAbout.setOnClickListener(this);
        exitLogin.setOnClickListener(this);
        tvVersion.setOnClickListener(this);
        rlFeedBack.setOnClickListener(this);
        setTitle("更多");
        // The version label is fixed text. Tapping it starts checkVersion rather than reading the
        // installed version.
        tvVersion.setText("V1.5.2");
        // The logout container is hidden unless both ids are present.
        if (!isLoggedIn()) {
            ll_login_out.setVisibility(View.GONE);
        } else {

            ll_login_out.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Logged in means both the user id and the company id are non-empty. A user id alone is not
     * enough.
     */
    private boolean isLoggedIn(){
        return !TextUtils.isEmpty(UserAccount.getInstance().getUserId())
                &&!TextUtils.isEmpty(UserAccount.getInstance().getCompanyId());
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

    @Override
    public void onClick(View v) {
        // Both profile branches open ProfileActivity and differ only in the flow extra: "104" for
        // this row and "106" for about.
        if (v == lyProtocol) {
            intent=new Intent(this, ProfileActivity.class);
            intent.putExtra("flow","104");
            startActivity(intent);
        } else if (v == lyInsurance) {
        }else if (v == lyFeedback) {
            // This row opens feedback without a login check, unlike rlFeedBack below.
            new com.umeng.fb.if_(this);
            startActivity(FeedbackActivity.createIntent(this));
        } else if (v == lyAbout) {
            intent=new Intent(this, ProfileActivity.class);
            intent.putExtra("flow","106");
            startActivity(intent);
        } else if (v == exitLogin) {
            // The logout happens only through MoreLogoutDialogListener on "确认离开". "取消" goes to
            // MoreDismissListener.
            IosDialog.Builder builder = new IosDialog.Builder(this);
            builder.setMessage("确认退出登录吗？");
            builder.setPositiveButton("确认离开", new MoreLogoutDialogListener(this))
                    .setNegativeButton("取消",new MoreDismissListener(this));
            builder.create().show();
        } else if (v == tvVersion) {
            checkVersion();
        } else if (v==rlFeedBack){
            // Feedback from this row needs isLoggedIn. Otherwise the user is told they are not
            // logged in.
            if (isLoggedIn()){
                startActivity(FeedbackActivity.createIntent(this));
            }else {
                ToastUtils.postToastAlways("您还没登录");
            }
        }
    }


    /**
     * Asks service "305021" for update details, parsed as UpdateInfo, with a loading indicator.
     * MoreUpdateCallback is handed this activity.
     */
    private void checkVersion() {
        RequestBuilder requestBuilder = new RequestBuilder(new MoreUpdateCallback(this));
        requestBuilder.setResponseClass(UpdateInfo.class);
        requestBuilder.setServiceCode("305021");
        requestBuilder.setShowLoading(true);
        sendRequest(requestBuilder);
    }
}
