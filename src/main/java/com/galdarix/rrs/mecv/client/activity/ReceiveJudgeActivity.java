/*
 * Screen that binds a tag layout, a score text, a rating bar and a judge text, then requests a
 * ScoreList for the signed-in account. onCreate inflates the layout, binds the views, configures
 * the rating bar and title, then calls requestJudge. requestJudge sends a cacheable request
 * through BaseActivity.sendRequest, and ReceiveJudgeScoreCallback, built with this activity,
 * receives the response.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.ui.RatingBar;
import com.galdarix.rrs.framework.ui.tag.TagFlowLayout;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import unnamed.ActionEvent;
import unnamed.RequestBuilder;
import unnamed.ScoreList;

public class ReceiveJudgeActivity extends BaseActivity {

    @Bind(R.id.txt_judge)
    TextView txt_judge;
    @Bind(R.id.rating_bar)
    RatingBar ratingBar;
    @Bind(R.id.tag_flow_layout)
    TagFlowLayout flowLayout;
    @Bind(R.id.my_score)
    TextView myScore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_judge);
        ButterKnife.bind(this);
        // setmClickable(false) is applied right after binding, so the bar is configured before the
        // request is sent.
        ratingBar.setmClickable(false);
        setTitle("我的评价");
        requestJudge();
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

    private void requestJudge() {
        RequestBuilder builder = new RequestBuilder(new ReceiveJudgeScoreCallback(this));
        // custId is the account's company id, not its user id.
        builder.addParam("custId", UserAccount.getInstance().getCompanyId());
        // The response is cached when possible and parsed into ScoreList before it reaches the
        // callback.
        builder.setCacheable(true);
        builder.setResponseClass(ScoreList.class);
        builder.setServiceCode("303004");
        super.sendRequest(builder);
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
