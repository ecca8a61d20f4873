package com.galdarix.rrs.mecv.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.ui.RatingBar;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import unnamed.ActionEvent;
import unnamed.RequestBuilder;

/**
 * 评价司机: stars and a comment for a finished order, sent with 302032.
 */
public class JudgeActivity extends BaseActivity implements RatingBar.OnRatingChangeListener {

    EditText owerSugg;
    String orderId;
    int star = 5;

    public static Intent newIntent(Context context, String orderId) {
        Intent intent = new Intent(context, JudgeActivity.class);
        intent.putExtra("order_id", orderId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_judge);
        setTitle("评价司机");
        orderId = getIntent().getStringExtra("order_id");
        owerSugg = (EditText) findViewById(R.id.owerSugg);
        RatingBar ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        ratingBar.setStar(star);
        ratingBar.setOnRatingChangeListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(new JudgeSubmitClickListener(this));
    }

    @Override
    public void onRatingChange(int rating) {
        star = rating;
    }

    final void submitJudge() {
        RequestBuilder builder = new RequestBuilder(new JudgeSubmitCallback(this));
        builder.addParam("orderId", orderId);
        builder.addParam("custId", UserAccount.getInstance().getCompanyId());
        builder.addParam("userId", UserAccount.getInstance().getUserId());
        builder.addParam("score", String.valueOf(star));
        builder.addParam("sdesc", owerSugg.getText().toString().trim());
        builder.setServiceCode("302032");
        builder.setShowLoading(true);
        sendRequest(builder);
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
