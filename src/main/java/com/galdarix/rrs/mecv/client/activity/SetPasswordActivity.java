/*
 * Sets a new password for the logged-in user's phone number through server requests. Tapping the
 * code button requests a verification code. Tapping the set button checks the form locally and
 * then sends the entered code for verification. resetPassword sends the processed password but is
 * not called within this class. An inner countdown timer drives the code button's label and is
 * cancelled in onDestroy.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.utils.NetworkUtils;
import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import unnamed.ActionEvent;
import unnamed.Md5Utils;
import unnamed.RequestBuilder;
import unnamed.TickTimer;

public class SetPasswordActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.btn_identify_code)
    Button btnIdentifyCode;
    @Bind(R.id.et_identify_code)
    EditText etIdentifyCode;
    @Bind(R.id.etPassword)
    EditText etPassword;
    @Bind(R.id.etPasswordEnsure)
    EditText etPasswordEnsure;
    @Bind(R.id.btnSetPassword)
    Button btnSetPassword;
    /**
     * Null while no countdown is running; the timer's finish path and its network-loss path both
     * clear it.
     */
    IdentifyCodeTimer identifyTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        btnIdentifyCode.setOnClickListener(this);
        btnSetPassword.setOnClickListener(this);
        setTitle("设置密码");
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further ticks from updating this activity's
        // buttons after it is destroyed.
        if (identifyTimer != null) {
            identifyTimer.cancel();
            identifyTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPermissionsGranted(String[] grantedPermissions) {

    }

    @Override
    public void onPermissionsDenied(String[] deniedPermissions) {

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
        switch (v.getId()){
            case R.id.btn_identify_code:
                sendIdentifyCode();
                break;
            case R.id.btnSetPassword:
                // The local checks run first, then the two password fields must match exactly, and
                // only then is the code sent to the server.
                if(validateInput()){
                    if (passwordsMatch()){
                        verifyIdentifyCode();
                    }else {
                        ToastUtils.postToastAlways("两次密码输入不同，请重新输入");
                    }
                }

                break;
        }
    }

    /**
     * Sends the trimmed code and the account phone number as a POST; SetPasswordCallback receives
     * the result.
     */
    private void verifyIdentifyCode() {
        RequestBuilder requestBuilder = new RequestBuilder(new SetPasswordCallback(this));
        requestBuilder.setPost();
        requestBuilder.addParam("registryCode", etIdentifyCode.getText().toString().trim());
        requestBuilder.addParam("userTel", UserAccount.getInstance().getPhone());
        requestBuilder.setServiceCode("305008");
        requestBuilder.setShowLoading(true);
        this.sendRequest(requestBuilder);

    }

    /**
     * Checks run in order and stop at the first failure with a toast: the code must be present,
     * both passwords must be non-blank after trimming, then the first password's length and
     * characters are checked.
     */
    private boolean validateInput() {
        if(StringUtils.isEmpty(etIdentifyCode.getText().toString().trim())){
            ToastUtils.postToastAlways("请输入验证码");
            return false;
        }
        if(StringUtils.isEmpty(etPassword.getText().toString().trim())||StringUtils.isEmpty(etPasswordEnsure.getText().toString().trim())){
            ToastUtils.postToastAlways("请输入密码");
            return false;
        }
        // Length is measured on the untrimmed text; spaces would fail the letters-and-digits check
        // in any case.
        if(etPassword.getText().toString().length()<8){

            ToastUtils.postToastAlways("密码至少8位");
            return false;
        }
        // Allows only ASCII letters and digits: "abcd1234" passes, while "abcd 1234" and
        // "abcd-1234" fail.
        if(!etPassword.getText().toString().matches("^[a-zA-Z0-9]+$")){
            ToastUtils.postToastAlways("密码需由字母数字组成");
            return false;
        }
        // Runs after the pattern check, so the password here has 8 or more letters and digits; 16
        // characters pass and 17 are rejected.
        if(etPassword.getText().toString().length()>16){
            ToastUtils.postToastAlways("密码需少于16位");
            return false;
        }
        return true;
    }

    /**
     * Compares the raw texts exactly, so a trailing space in the confirmation field makes them
     * differ.
     */
    private boolean passwordsMatch() {
        if(etPassword.getText().toString().equals(etPasswordEnsure.getText().toString())){
            return true;
        }else {
            return false;
        }
    }

    final void resetPassword(){
        RequestBuilder requestBuilder = new RequestBuilder(new SetPasswordResultCallback(this));
        requestBuilder.addParam("uTel", UserAccount.getInstance().getPhone());
        // The password is passed through Md5Utils.md5 and lower-cased before it is sent with the
        // account phone.
        requestBuilder.addParam("uPassword", Md5Utils.md5(etPassword.getText().toString()).toLowerCase());
        requestBuilder.setShowLoading(true);
        requestBuilder.setServiceCode("301010");
        this.sendRequest(requestBuilder);
    }

    /**
     * Requests a code for the account's phone number; no countdown is started here.
     */
    private void sendIdentifyCode() {
        RequestBuilder requestBuilder = new RequestBuilder(new SetPasswordCodeCallback(this));
        requestBuilder.addParam("userTel", UserAccount.getInstance().getPhone());
        requestBuilder.setServiceCode("305007");
        requestBuilder.setShowLoading(true);
        this.sendRequest(requestBuilder);
    }

    /**
     * Countdown for the code button: each tick greys the button and shows the seconds left, and
     * finishing restores it to its ready state.
     */
    class IdentifyCodeTimer extends TickTimer {

        public IdentifyCodeTimer(long millisInFuture, long interval){
            super(millisInFuture,interval);
        }

        @Override
        public void onFinish() {
            btnIdentifyCode.setText("获取验证码");
            btnIdentifyCode.setClickable(true);
            btnIdentifyCode.setEnabled(true);
            btnIdentifyCode.setTextColor(Color.parseColor("#df574b"));
            identifyTimer= null;
        }

        @Override
        public void onTick(long ms) {
            btnIdentifyCode.setClickable(false);
            // Integer division truncates, so 59500 ms shows as "59s".
            btnIdentifyCode.setText(ms/1000+"s");
            btnIdentifyCode.setTextColor(Color.parseColor("#606368"));
            // Losing the network during the countdown cancels it early, restores the button to its
            // ready state and clears the field, as onFinish does.
            if (!NetworkUtils.isConnected(SetPasswordActivity.this)){

                identifyTimer.cancel();

                btnIdentifyCode.setText("获取验证码");
                btnIdentifyCode.setClickable(true);
                btnIdentifyCode.setEnabled(true);
                btnIdentifyCode.setTextColor(Color.parseColor("#df574b"));
                ToastUtils.postToast("网络异常");
                identifyTimer = null;
            }
        }
    }
}
