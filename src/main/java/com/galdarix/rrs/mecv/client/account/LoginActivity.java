/*
 * Runs a phone login screen with two modes, password login and SMS code login, which share one
 * phone field and one code-or-password field. onCreate binds the views, and initView selects
 * password mode, registers listeners and pre-fills the phone and city from UserAccount. loginType
 * decides what the code and login buttons do: password mode sends an MD5 of the password to
 * service 301001, while SMS mode requests a code (305007) and then verifies it (305008). Server
 * errors go through handleErrorCode before the base handler, and an inner countdown timer drives
 * the code button's label.
 */
package com.galdarix.rrs.mecv.client.account;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.utils.NetworkUtils;
import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.activity.CitySelectActivity;
import com.galdarix.rrs.mecv.client.activity.ForgettenPasswordActivity;
import com.galdarix.rrs.mecv.client.activity.ProfileActivity;

import unnamed.PhoneFormatter;
import unnamed.TickTimer;
import unnamed.ServiceException;
import unnamed.RequestBuilder;
import unnamed.Md5Utils;
import unnamed.ActionEvent;
import unnamed.UserInfoResponse;
import unnamed.Request2;

/**
 * 验证登录
 *
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * These fields are filled by the ViewBinder when ButterKnife.bind runs in onCreate; they are
     * null before that and after unbind.
     */
    @Bind(R.id.et_phone)
    EditText etPhoneNumber;  //手机号
    @Bind(R.id.et_identify_code)
    EditText etIdentifyCode;  //验证码
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.btn_identify_code)
    Button mBtnAccessIdentifyCode; //获取验证码
    @Bind(R.id.txt_register)
    TextView txtRegister; //用户注册
    @Bind(R.id.et_invite_code)
    EditText etInviteCode; //邀请码
    @Bind(R.id.btn_login)
    Button btnLogin; //登录按钮
    @Bind(R.id.txt_protocol)
    TextView txt_protocol;  //用户协议
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.rbLeft)
    RadioButton rbLeft;
    @Bind(R.id.rbRight)
    RadioButton rbRight;
    @Bind(R.id.rl_city)
    RelativeLayout loginCity;
    @Bind(R.id.txt_city)
    TextView txtCity;
    @Bind(R.id.tv_login_change_method)
    TextView tv_login_change_method; //切换登录方式
    @Bind(R.id.tv_find_password)
    TextView tv_find_password; //忘记密码
    @Bind(R.id.login_card)
    LinearLayout login_card; //整个页面
    @Bind(R.id.line_top_location)
    View line_top_location;

    /**
     * Holds smsLoginType (1) or passwordLoginType (2); it picks the branch in onClick,
     * validateInput and the timer, and is sent to the server as loginType.
     */
    private int loginType;
    /**
     * Sent as uType; onCheckedChanged sets "00" in both branches, and handleErrorCode compares it
     * against "01", "02" and "03".
     */
    private String userType = "00"; // 00 个人 userType 01 企业
    /**
     * Starts empty, so validateInput rejects SMS login until initView or a city pick fills it;
     * regionCode stays null until then.
     */
    private String cityCode = ""; //城市code
    private String regionCode; //区域code
    /**
     * Non-null only while a countdown is active; every reset path cancels it and sets it to null,
     * and the timer nulls it itself on finish.
     */
    IdentifyCodeTimer identifyCodeTimer; //计时
    private final int smsLoginType = 1; //验证码登录
    private final int passwordLoginType = 2; //密码登录
    /**
     * Cleared at the start of each mode animation; while it is false, check changes on rbLeft are
     * ignored.
     */
    boolean switchEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to come before initView, which dereferences the bound views straight away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish callbacks, which would otherwise touch this
        // activity's views after destruction.
        if (identifyCodeTimer != null) {
            identifyCodeTimer.cancel();
            identifyCodeTimer = null;
        }
        super.onDestroy();
    }

    private void initView() {
        // Password mode is the starting state, matching the checked-rbLeft branch of
        // onCheckedChanged.
        loginType = passwordLoginType; //初始为密码登录
        mBtnAccessIdentifyCode.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        txt_protocol.setOnClickListener(this);
        loginCity.setOnClickListener(this);
        rbLeft.setOnCheckedChangeListener(this);
        rbRight.setOnCheckedChangeListener(this);
        imgBack.setOnClickListener(this);
        txtRegister.setOnClickListener(this);
        tv_find_password.setOnClickListener(this);
        // When a phone is stored, it is shown formatted, the cursor goes to its end and the code
        // button gets the active red colour.
        if (!StringUtils.isEmpty(UserAccount.getInstance().getPhone())) {
            String phoneStr = PhoneFormatter.formatPhoneNumber(UserAccount.getInstance().getPhone());
            etPhoneNumber.setText(phoneStr);
            etPhoneNumber.requestFocus();
            etPhoneNumber.setSelection(phoneStr.length());

            mBtnAccessIdentifyCode.setTextColor(Color.parseColor("#df574b"));
        }
        // The watcher is added after the pre-fill setText, so it does not see that initial text
        // change.
        addPhoneWatcher(etPhoneNumber);
        setTitle("验证登录");
        // The located city takes precedence over the saved city. Both take the area name and code
        // from the GPS info, so city "A" and area "B" display as "A·B".
        if (!StringUtils.isEmpty(UserAccount.getInstance().getActualCity())) {
            txtCity.setText(UserAccount.getInstance().getActualCity() + "·" + UserAccount.getInstance().getGpsInfo().getAdName());
            cityCode = UserAccount.getInstance().getActualCityCode();
            regionCode = UserAccount.getInstance().getGpsInfo().getAdCode();
        } else if (!StringUtils.isEmpty(UserAccount.getInstance().getCity())) {
            txtCity.setText(UserAccount.getInstance().getCity() + "·" + UserAccount.getInstance().getGpsInfo().getAdName());
            cityCode = UserAccount.getInstance().getCityCode();
            regionCode = UserAccount.getInstance().getGpsInfo().getAdCode();
        } else {
            txtCity.setText("请选择所在城市");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only rbLeft's changes act here; rbRight's fall into default, so choosing rbRight has an
        // effect only through rbLeft becoming unchecked.
        switch (buttonView.getId()) {
            case R.id.rbLeft:
                // Returning here while an animation runs keeps a second switch from starting on
                // top of the first.
                if (!switchEnabled) {
                    //动画切换过程中
                    return;
                }
                if (isChecked) {
                    rbLeft.setTextColor(getResources().getColor(R.color.common_red));
                    rbRight.setTextColor(getResources().getColor(R.color.font_light));
                    userType = "00";//个人
                    // rbLeft checked means password mode; resetIdentifyButton cancels any
                    // countdown and clears the code field.
                    switchToPasswordMode();
                    loginType = passwordLoginType;
                    resetIdentifyButton();
                } else {
                    rbRight.setTextColor(getResources().getColor(R.color.common_red));
                    rbLeft.setTextColor(getResources().getColor(R.color.font_light));
                    userType = "00";
                    // rbLeft unchecked means SMS mode; a running countdown is cancelled and the
                    // button goes back to "获取验证码" in red.
                    switchToCodeMode();
                    loginType = smsLoginType;
                    if (identifyCodeTimer != null) {
                        identifyCodeTimer.cancel();
                        mBtnAccessIdentifyCode.setText("获取验证码");
                        mBtnAccessIdentifyCode.setClickable(true);
                        mBtnAccessIdentifyCode.setEnabled(true);
                        mBtnAccessIdentifyCode.setTextColor(Color.parseColor("#df574b"));
                    }
                }
                // Both branches end with an empty code field and no timer, so the new mode never
                // sees a stale code or countdown.
                etIdentifyCode.setText("");
                identifyCodeTimer = null;
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isPlainLayout() {
        return true;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    @Override
    public void onClick(View v) {
        Intent resultIntent;
        switch (v.getId()) {
            case R.id.btn_identify_code:
                if (loginType == smsLoginType) {
                    // Spaces from the formatted display are removed before matching, so "158 1234
                    // 5678" becomes "15812345678": 11 digits, 1 then one of 3, 4, 5, 7 or 8, and
                    // it passes.
                    String etPhoneStr = etPhoneNumber.getText().toString().trim().replace(" ", "");
                    boolean matchesResult = etPhoneStr.matches("^[1][34578]\\d{9}$");
                    if (matchesResult) {
                        etIdentifyCode.requestFocus();
                        requestSmsCode();
                    } else {
                        ToastUtils.postToast("请填写正确的手机号");
                    }
                } else {
                    // In password mode this button opens the forgotten-password screen with the
                    // trimmed phone text, spaces still included.
                    startActivity(ForgettenPasswordActivity.createIntent(LoginActivity.this, etPhoneNumber.getText().toString().trim()));
                }
                break;
            case R.id.img_back:
                finish();
                break;

            case R.id.rl_city:
                resultIntent = new Intent(this, CitySelectActivity.class);
                resultIntent.putExtra("city_type", "00");
                // Request code 100 is the value onActivityResult checks before reading the picked
                // city.
                startActivityForResult(resultIntent, 100);
                break;
            case R.id.txt_register:
                startActivity(new Intent(this, RegisterActivity.class));
                // Registration replaces this screen, because finish removes the login activity
                // from the back stack.
                finish();
                break;
            case R.id.tv_find_password:
                startActivity(ForgettenPasswordActivity.createIntent(LoginActivity.this, etPhoneNumber.getText().toString().trim()));
                break;
            case R.id.tv_login_change_method:
                // Toggles the mode and runs the animation, but leaves the radio button colours,
                // userType and any countdown untouched.
                if (loginType == smsLoginType) {
                    switchToPasswordMode();
                    loginType = passwordLoginType;
                } else {
                    switchToCodeMode();
                    loginType = smsLoginType;
                }
                break;
            case R.id.btn_login:
                // validateInput shows its own toast on failure. Password mode logs in at once,
                // while SMS mode first verifies the code via 305008.
                if (validateInput()) {
                    if (loginType == passwordLoginType) {
                        loginByPassword();
                    } else {
                        verifyRegistryCode();
                    }
                }
                break;
            case R.id.txt_protocol:
                Intent intent = new Intent(this, ProfileActivity.class);
                intent.putExtra("flow", "104");
                startActivity(intent);
                break;
        }

    }

    private void loginByPassword() {
        RequestBuilder requestBuilder = new RequestBuilder(new LoginSuccessCallback(this));
        requestBuilder.addParam("uTel", etPhoneNumber.getText().toString().trim().replace(" ", ""));
        requestBuilder.addParam("regionId", regionCode);
        // The same field holds the SMS code or the password; in password mode its trimmed text is
        // sent as lowercase MD5 hex.
        requestBuilder.addParam("password", Md5Utils.md5(etIdentifyCode.getText().toString().trim()).toLowerCase());
        requestBuilder.addParam("uType", userType);
        // loginType is 2 here, since this method runs only from the password branch of onClick.
        requestBuilder.addParam("loginType", loginType);
        requestBuilder.setResponseClass(UserInfoResponse.class);
        requestBuilder.setServiceCode("301001");
        requestBuilder.setShowLoading(true);
        requestBuilder.setPost();
        sendRequest(requestBuilder);
    }

    /**
     * 切换至短信登陆模式
     */
    private void switchToCodeMode() {

        // Clearing switchEnabled and making both radio buttons unclickable blocks another switch
        // during the 800 ms sequence.
        switchEnabled = false;
        rbLeft.setClickable(false);
        rbRight.setClickable(false);
        AnimatorSet animatorSet = new AnimatorSet();
        // The first animator shrinks the card from its measured height to 0 over 400 ms, and the
        // second grows it back. playSequentially starts the second only after the first ends, so
        // the card is fully collapsed at the midpoint. If the card has not been measured yet, both
        // animators run from 0 to 0.
        ValueAnimator heightAnim1 = ValueAnimator.ofInt(login_card.getMeasuredHeight(), 0);
        heightAnim1.addUpdateListener(new LoginCardHeightUpdater(LoginActivity.this));
        heightAnim1.addListener(new LoginGetCodeAnimListener(LoginActivity.this));
        heightAnim1.setDuration(400);
        ValueAnimator heightAnim2 = ValueAnimator.ofInt(0, login_card.getMeasuredHeight());
        heightAnim2.addUpdateListener(new LoginCardHeightSyncer(LoginActivity.this));
        heightAnim2.addListener(new LoginNumericInputAnimListener(LoginActivity.this));
        heightAnim2.setDuration(400);
        animatorSet.playSequentially(heightAnim1, heightAnim2);
        animatorSet.start();
    }

    /**
     * 切换密码登陆模式
     */
    private void switchToPasswordMode() {
        // The same two-phase collapse and expand as switchToCodeMode, with the listeners for
        // password mode attached instead.
        switchEnabled = false;
        rbLeft.setClickable(false);
        rbRight.setClickable(false);
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator heightAnim1 = ValueAnimator.ofInt(login_card.getMeasuredHeight(), 0);
        heightAnim1.addUpdateListener(new LoginCardHeightAnimator(LoginActivity.this));
        heightAnim1.addListener(new LoginForgotPasswordAnimListener(LoginActivity.this));
        heightAnim1.setDuration(400);
        ValueAnimator heightAnim2 = ValueAnimator.ofInt(0, login_card.getMeasuredHeight());
        heightAnim2.addUpdateListener(new LoginCardHeightTicker(LoginActivity.this));
        heightAnim2.addListener(new LoginPasswordInputAnimListener(LoginActivity.this));
        heightAnim2.setDuration(400);
        animatorSet.playSequentially(heightAnim1, heightAnim2);
        animatorSet.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and request code 100 are required, so a cancelled picker leaves the city,
        // cityCode and regionCode as they were.
        if (resultCode == RESULT_OK && requestCode == 100) {
            // Joins the city and area names with "·", the same format initView uses.
            txtCity.setText(data.getStringExtra("city_selected_city_name") + "·" + data.getStringExtra("city_selected_ad_name"));
            cityCode = data.getStringExtra("city_selected_city_code");   //城市code
            regionCode = data.getStringExtra("city_selected_ad_code");   //区域code
        }
    }

    /**
     * 必填项校验
     */
    public boolean validateInput() {
        boolean validateResult = false;
        // Checks run in order and only the first failure shows a toast: phone format, non-empty
        // code, a city in SMS mode, then at least 8 characters in password mode. The length check
        // counts the untrimmed text, so "1234567" plus a trailing space passes it.
        if (!etPhoneNumber.getText().toString().trim().replace(" ", "").matches("^[1][34578]\\d{9}$")) {
            ToastUtils.postToast("请填写有效的11位手机号码");
        } else if (TextUtils.isEmpty(etIdentifyCode.getText().toString().trim())) {
            ToastUtils.postToast("请输入正确的验证码");
        } else if (StringUtils.isEmpty(cityCode) && loginType == smsLoginType) {
            ToastUtils.postToast("请选择城市");
        } else if (etIdentifyCode.getText().toString().length() < 8 && loginType == passwordLoginType) {
            ToastUtils.postToast("请输入正确的密码");
        } else {
            validateResult = true;
        }
        return validateResult;
    }

    /**
     * 请求验证码
     */
    private void requestSmsCode() {
        // Sends the space-free phone to 305007; VerifyCodeCallback receives the response.
        RequestBuilder requestBuilder = new RequestBuilder(new VerifyCodeCallback(this));
        requestBuilder.addParam("userTel", etPhoneNumber.getText().toString().trim().replace(" ", ""));
        requestBuilder.setServiceCode("305007");
        requestBuilder.setShowLoading(true);
        sendRequest(requestBuilder);
    }

    /**
     * 注册登陆
     */
    public void registerAndLogin() {
        // Uses the same service code as loginByPassword but sends cityId, regionId and the trimmed
        // invite code in place of a password, and does not call setPost.
        RequestBuilder requestBuilder = new RequestBuilder(new LoginSuccessRelayCallback(this));
        requestBuilder.addParam("uTel", etPhoneNumber.getText().toString().trim().replace(" ", ""));
        requestBuilder.addParam("cityId", cityCode);
        requestBuilder.addParam("regionId", regionCode);
        requestBuilder.addParam("invitCode", etInviteCode.getText().toString().trim());
        requestBuilder.addParam("uType", userType);
        requestBuilder.addParam("loginType", loginType);
        requestBuilder.setResponseClass(UserInfoResponse.class);
        requestBuilder.setServiceCode("301001");
        requestBuilder.setShowLoading(true);
        sendRequest(requestBuilder);
    }

    private void verifyRegistryCode() {
        // Posts the trimmed code and the space-free phone to 305008; RegisterResultRelayCallback
        // receives the result.
        RequestBuilder requestBuilder = new RequestBuilder(new RegisterResultRelayCallback(this));
        requestBuilder.setPost();
        requestBuilder.addParam("registryCode", etIdentifyCode.getText().toString().trim());
        requestBuilder.addParam("userTel", etPhoneNumber.getText().toString().trim().replace(" ", ""));
        requestBuilder.setServiceCode("305008");
        requestBuilder.setShowLoading(true);
        sendRequest(requestBuilder);
    }

    @Override
    public void onError(ServiceException exception, Request2 request) {
        // The base handler runs only when handleErrorCode reports the error as not handled.
        if (!handleErrorCode(exception.getErrorCode(), exception.getErrorText(), request)) {
            super.onError(exception, request);
        }
    }

    /**
     * 错误码处理
     */
    public boolean handleErrorCode(int errorCode, String errorText, Request2 request) {
        // Returns true for every code except 100116 when userType is outside "01", "02" and "03".
        // For example, userType "00" with 100116 returns false, so onError passes the error to the
        // base handler. Unknown codes show the server's errorText and count as handled.
        boolean isHandled = true;
        if (errorCode == 100114) {
            ToastUtils.postToastAlways("已注册成司机");
        } else if (errorCode == 100905) {
            // Codes 100905 and 101002 restore the code button and clear the code field before
            // showing the toast.
            resetIdentifyButton();
            ToastUtils.postToastAlways(errorText);
        } else if (errorCode == 100902) {
            ToastUtils.postToastAlways("验证码错误，请检查后再输入或重新获取");
        } else if (errorCode == 100116) {
            if ("01".equals(userType)) {
                etIdentifyCode.setText("");
                ToastUtils.postToastAlways("您是企业用户，请在企业选项卡登录");
            } else if ("03".equals(userType) || "02".equals(userType)) {
                etIdentifyCode.setText("");
                ToastUtils.postToastAlways("您是个人用户，请在个人选项卡登录");
            } else {
                isHandled = false;
            }
        } else if (errorCode == 900008) {
            ToastUtils.postToastAlways("城市不能为空，gps定位失败");
        } else if (errorCode == 101002) {
            resetIdentifyButton();
            ToastUtils.postToastAlways("验证码已失效,请重新获取");
        } else {
            ToastUtils.postToastAlways(errorText);
        }
        return isHandled;
    }

    private void resetIdentifyButton() {
        // The button is restored only if a timer exists; clearing the field and the timer
        // reference happens in every case.
        if (identifyCodeTimer != null) {
            identifyCodeTimer.cancel();
            mBtnAccessIdentifyCode.setText("获取验证码");
            mBtnAccessIdentifyCode.setClickable(true);
            mBtnAccessIdentifyCode.setEnabled(true);
            mBtnAccessIdentifyCode.setTextColor(Color.parseColor("#df574b"));
        }
        etIdentifyCode.setText("");
        identifyCodeTimer = null;
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {

    }

    @Override
    public void onPermissionsDenied(String[] permissions) {

    }

    @Override
    public String[] getRequiredPermissions() {
        return null;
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


    private void addPhoneWatcher(EditText mEditText) {
        mEditText.addTextChangedListener(new PhoneNumberWatcher(LoginActivity.this, mEditText));
    }

    /**
     * Countdown for the code button, built on TickTimer with a total time and interval in
     * milliseconds. As an inner class it reads and writes this activity's views and its
     * identifyCodeTimer field.
     */
    class IdentifyCodeTimer extends TickTimer {

        public IdentifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mBtnAccessIdentifyCode.setText("获取验证码");
            mBtnAccessIdentifyCode.setClickable(true);
            mBtnAccessIdentifyCode.setEnabled(true);
            // The red colour returns only if the space-free phone has 11 characters; otherwise the
            // colour set by onTick stays.
            if (etPhoneNumber.getText().toString().trim().replace(" ", "").length() == 11) {
                mBtnAccessIdentifyCode.setTextColor(Color.parseColor("#df574b"));
            }
            identifyCodeTimer = null;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks in password mode change nothing, so the button keeps the state the mode switch
            // gave it.
            if (loginType == smsLoginType) {
                mBtnAccessIdentifyCode.setClickable(false);
                // Seconds use integer division, so 59400 ms left shows as "59s".
                mBtnAccessIdentifyCode.setText(millisUntilFinished / 1000 + "s");
                mBtnAccessIdentifyCode.setTextColor(Color.parseColor("#606368"));
                //网络不可用时终止计时并恢复按钮
                if (!NetworkUtils.isNetworkAvailable(LoginActivity.this)) {
                    // On a lost network the countdown is cancelled and the button restored as in
                    // resetIdentifyButton, but the code field is kept.
                    cancel();
                    mBtnAccessIdentifyCode.setText("获取验证码");
                    mBtnAccessIdentifyCode.setClickable(true);
                    mBtnAccessIdentifyCode.setEnabled(true);
                    mBtnAccessIdentifyCode.setTextColor(Color.parseColor("#df574b"));
                    ToastUtils.postToast("网络异常");
                    identifyCodeTimer = null;
                }
            }
        }
    }
}
