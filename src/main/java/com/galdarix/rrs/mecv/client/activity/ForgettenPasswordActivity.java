/*
 * Runs a password recovery screen where the user enters a mobile number, requests a verification
 * code, then enters the code and a new password twice. onClick checks the phone number against an
 * 11-digit mobile pattern. It then either requests a code or, after the code and password checks
 * pass, submits the code and number as a POST request. Server errors pass through onError into
 * handleErrorCode, which shows a message for every code and restores the code button for two of
 * them. The nested timer drives a per-second countdown label on the code button.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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

import unnamed.ActionEvent;
import unnamed.Md5Utils;
import unnamed.Request2;
import unnamed.RequestBuilder;
import unnamed.ServiceException;
import unnamed.TickTimer;

/**
 *
 *  忘记密码
 */
public class ForgettenPasswordActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.btn_identify_code)Button btnIdentifyCode;
    @Bind(R.id.et_identify_code)EditText etIdentifyCode;
    @Bind(R.id.et_phone)EditText et_phone;
    @Bind(R.id.etPassword)EditText etPassword;
    @Bind(R.id.etPasswordEnsure)EditText etPasswordEnsure;
    @Bind(R.id.btnSetPassword)Button btnSetPassword;
    public static String EXTRA_PHONE_NUMBER = "phoneNumber";
    /**
     * Countdown currently shown on the code button, or null when none runs. onFinish, the network
     * check in onTick, the reset helper and onDestroy all set it back to null.
     */
    IdentifyCodeTimer identifyCodeTimer;


    public static  Intent createIntent(Context context, String phomeNumber){
        Intent intent = new Intent(context,ForgettenPasswordActivity.class);
        intent.putExtra(EXTRA_PHONE_NUMBER,phomeNumber);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotten_password);
        setTitle("找回密码");
        ButterKnife.bind(this);
        btnIdentifyCode.setOnClickListener(this);
        btnSetPassword.setOnClickListener(this);

        String phonenumber = getIntent().getStringExtra(EXTRA_PHONE_NUMBER);
        // TextUtils.isEmpty covers both an absent extra (null) and an empty string, so the field
        // stays blank in either case.
        if(!TextUtils.isEmpty(phonenumber)){
            et_phone.setText(phonenumber);
        }
        addPhoneTextWatcher(et_phone);
    }

    @Override
    protected void onDestroy() {
        // Stops any running countdown and drops the reference before the base class finishes
        // teardown.
        if (identifyCodeTimer != null) {
            identifyCodeTimer.cancel();
            identifyCodeTimer = null;
        }
        super.onDestroy();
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
    public void onPluginAttached(ActionEvent ev) {

    }

    @Override
    public void onPluginDetached(ActionEvent ev) {

    }

    @Override
    public void onPluginStarted(ActionEvent ev) {

    }

    @Override
    public void onPluginStopped(ActionEvent ev) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_identify_code:

                // Trimming and removing spaces first lets formatted input pass. For example, 150
                // 1234 5678 becomes 15012345678, which matches: it has 11 digits, starts with 1,
                // and its second digit is one of 3, 4, 5, 7 or 8.
                String phNumber1 = et_phone.getText().toString().trim().replace(" ", "");
                if (!phNumber1.matches("^[1][34578]\\d{9}$")) {
                    ToastUtils.postToast("请填写正确的手机号");
                    return;
                }else{
                    requestIdentifyCode();
                }
                break;
            case R.id.btnSetPassword:
                // The phone check is repeated on submit, so an earlier code request does not
                // exempt the number from validation.
                String phNumber2 = et_phone.getText().toString().trim().replace(" ", "");
                if (!phNumber2.matches("^[1][34578]\\d{9}$")) {
                    ToastUtils.postToast("请填写正确的手机号");
                    return;
                }
                // Field checks come first, so the mismatch message appears only once both
                // passwords are non-empty and the first one passes the length and character rules.
                if(validateInput()) {//输入合法性校验
                    if (passwordsMatch()) {
                        submitRegistration();
                    } else {
                        ToastUtils.postToastAlways("两次密码输入不同，请重新输入");
                    }
                }
                break;
            default:break;
        }

    }


    /**
     * Sends only the trimmed code and the space-stripped phone number; the passwords are not part
     * of this request, and the reply goes to ForgettenPasswordCallback.
     */
    private void submitRegistration(){
        RequestBuilder rBuilder = new RequestBuilder(new ForgettenPasswordCallback(this));
        rBuilder.setPost();
        rBuilder.addParam("registryCode", etIdentifyCode .getText().toString().trim());
        rBuilder.addParam("userTel",et_phone.getText().toString().replaceAll(" ",""));
        rBuilder.setServiceCode("305008");
        rBuilder.setShowLoading(true);
        sendRequest(rBuilder);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own message. The
     * order is: code present, both passwords present after trimming, then the first password's
     * untrimmed length at least 8, letters and digits only, and length at most 16. For example,
     * abc12345 passes, while abc 1234 is 8 long but fails the character check.
     */
    private boolean validateInput() {
        boolean status = false;

        if (StringUtils.isEmpty(etIdentifyCode.getText().toString().trim())) {
            ToastUtils.postToastAlways("请输入验证码");
            status = false;
        } else {
            if (StringUtils.isEmpty(etPassword.getText().toString().trim()) || StringUtils.isEmpty(etPasswordEnsure.getText().toString().trim())) {
                ToastUtils.postToastAlways("请输入密码");
                status = false;
            } else {
                if (etPassword.getText().toString().length() < 8) {
                    ToastUtils.postToastAlways("密码至少8位");
                    status = false;
                } else {
                    if (!etPassword.getText().toString().matches("^[a-zA-Z0-9]+$")) {
                        ToastUtils.postToastAlways("密码需由字母数字组成");
                        status = false;
                    } else {
                        if (etPassword.getText().toString().length() > 16) {
                            ToastUtils.postToastAlways("密码需少于16位");
                            status = false;
                        } else {
                            status = true;
                        }
                    }
                }
            }

        }
        return status;
    }



    /**
     * Compares the raw, untrimmed texts, so a trailing space in only one field counts as a
     * difference.
     */
    private boolean passwordsMatch() {
        return etPassword.getText().toString().equals(etPasswordEnsure.getText().toString());
    }


    /**
     * Package-visible and final, so other classes in this package can trigger the reset. The new
     * password is sent as the lowercased result of Md5Utils.md5, not as typed.
     */
    final void resetPassword() {
            RequestBuilder rBuilder = new RequestBuilder(new PasswordResetCallback(this));
            rBuilder.addParam("uTel", et_phone.getText().toString().replaceAll(" ", ""));//手机号
            rBuilder.addParam("uPassword", Md5Utils.md5(etPassword.getText().toString()).toLowerCase());//新密码
            rBuilder.setShowLoading(true);
            rBuilder.setServiceCode("301010");
            sendRequest(rBuilder);

    }


    private void requestIdentifyCode() {
        RequestBuilder rBuilder = new RequestBuilder(new ForgottenPasswordCodeCallback(this));
        rBuilder.addParam("userTel",et_phone.getText().toString().replaceAll(" ",""));
        rBuilder.setServiceCode("305007");
        rBuilder.setShowLoading(true);
        sendRequest(rBuilder);
    }

    @Override
    public void onError(ServiceException ex, Request2 request) {
        // handleErrorCode returns true on every branch, so the base class handler is never reached
        // from here.
        if (!handleErrorCode(ex.getErrorCode(), ex.getErrorText(), request)) {
            super.onError(ex, request);
        }
    }

    /**
     * Maps known error codes to fixed messages; any other code shows the server's own error text.
     * Codes 100905 and 101002 also cancel the countdown and clear the entered code through
     * resetIdentifyCodeButton.
     */
    public boolean handleErrorCode(int errorcode, String errormsg, Request2 request){
        if (errorcode == 100114){
            ToastUtils.postToastAlways("已注册成司机");
        } else if (errorcode == 100905) {
            this.resetIdentifyCodeButton();
            ToastUtils.postToastAlways(errormsg);
        } else if (errorcode == 100902) {
            ToastUtils.postToastAlways("验证码错误，请检查后再输入或重新获取");
        } else if (errorcode == 900008) {
            ToastUtils.postToastAlways("城市不能为空，gps定位失败");
        }else if(errorcode == 101002){
            this.resetIdentifyCodeButton();
            ToastUtils.postToastAlways("验证码已失效,请重新获取");
        } else {
            ToastUtils.postToastAlways(errormsg);
        }
        return true;
    }


    /**
     * 重置获取验证码按钮，清空验证码输入
     */
    private void resetIdentifyCodeButton() {
        // The button's text, clickability and color are restored only when a countdown exists. The
        // code input is cleared and the reference dropped in every case.
        if (identifyCodeTimer != null) {
            identifyCodeTimer.cancel();
            btnIdentifyCode.setText("获取验证码");
            btnIdentifyCode.setClickable(true);
            btnIdentifyCode.setEnabled(true);
            btnIdentifyCode.setTextColor(Color.parseColor("#df574b"));
        }
        etIdentifyCode.setText("");
        identifyCodeTimer = null;
    }



    /**
     * 验证码倒计时
     */
     class IdentifyCodeTimer extends TickTimer{

        public IdentifyCodeTimer(long millitues, long millitueInterval) {
            super(millitues, millitueInterval);
        }

        @Override
        public void onFinish() {
            btnIdentifyCode.setText("获取验证码");
            btnIdentifyCode.setClickable(true);
            btnIdentifyCode.setEnabled(true);
            btnIdentifyCode.setTextColor(Color.parseColor("#df574b"));
            identifyCodeTimer = null;
        }

        @Override
        public void onTick(long millitues) {
            btnIdentifyCode.setClickable(false);
            // Integer division floors the remaining time, so 59999 ms left shows as 59s.
            btnIdentifyCode.setText((millitues / 1000) + "s");
            btnIdentifyCode.setTextColor(Color.parseColor("#606368"));
            // When the network is lost mid-countdown, the timer cancels itself, restores the
            // button exactly as onFinish does, and shows a network toast.
            if (!NetworkUtils.isNetworkAvailable(ForgettenPasswordActivity.this)) {
                identifyCodeTimer.cancel();
                btnIdentifyCode.setText("获取验证码");
                btnIdentifyCode.setClickable(true);
                btnIdentifyCode.setEnabled(true);
                btnIdentifyCode.setTextColor(Color.parseColor("#df574b"));
                ToastUtils.postToast("网络异常");
                identifyCodeTimer = null;
            }
        }
    };



    private void addPhoneTextWatcher(final EditText editText) {
        PhoneNumberTextWatcher tw = new PhoneNumberTextWatcher(this, editText);
        editText.addTextChangedListener(tw);
    }


}
