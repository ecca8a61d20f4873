/*
 * Drives the registration screen. The user enters a phone number and a verification code, picks a
 * user type and a city, and submits. Clicking the code button checks the number and sends request
 * 305007. SendCodeCallback then starts a CodeCountDownTimer, which locks the button until the time
 * runs out, the network drops, or resetIdentifyCode runs. Register sends 305008 only after
 * validateInput passes. checkUserType sends the phone number, city, region and type as 301011.
 * Server errors go through handleError, which maps known codes to messages or clears the code
 * field. The countDownTimer field is shared with SendCodeCallback and is null whenever no
 * countdown is running.
 */
package com.galdarix.rrs.mecv.client.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.galdarix.rrs.mecv.client.activity.ProfileActivity;
import com.galdarix.rrs.mecv.client.widget.DriverTypePop;

import unnamed.TickTimer;
import unnamed.ActionEvent;
import unnamed.RequestBuilder;
import unnamed.Request2;
import unnamed.ServiceException;
import unnamed.UserInfoResponse;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.et_phone)
    EditText etPhoneNumber;
    @Bind(R.id.et_identify_code)
    EditText etIdentifyCode;
    @Bind(R.id.btn_identify_code)
    Button mBtnAccessIdentifyCode;
    @Bind(R.id.et_invite_code)
    EditText etInviteCode;
    @Bind(R.id.btn_regist)
    Button btnRegist;
    @Bind(R.id.txt_protocol)
    TextView txt_protocol;
    @Bind(R.id.rl_city)
    RelativeLayout registCity;
    @Bind(R.id.txt_city)
    TextView txtCity;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.rl_user_type)
    RelativeLayout userType;
    @Bind(R.id.txt_user_type)
    TextView txtUserType;

    /**
     * Non-null only while a countdown runs. SendCodeCallback sets it. onFinish, a network loss,
     * resetIdentifyCode and onDestroy set it back to null.
     */
    CodeCountDownTimer countDownTimer;
    /**
     * Region code sent as regionId. It comes from the GPS info at start-up or from the city picker
     * result.
     */
    private String adCode;
    private DriverTypePop userTypePop;
    /**
     * Empty until a type is chosen. validateInput rejects it while empty, and handleError branches
     * on the values "01", "02" and "03".
     */
    String userTypeCode = "";//用户类型
    private String cityCode = "";//城市编码
    /**
     * -1 means no choice yet. It is passed to the popup each time it opens, to mark the current
     * selection.
     */
    int userTypeIndex = -1;//用户类型选中下标

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before initViews, because initViews sets listeners on the bound
        // fields.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Cancelled here so no tick touches the button after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    private void initViews() {
        mBtnAccessIdentifyCode.setOnClickListener(this);
        btnRegist.setOnClickListener(this);
        txt_protocol.setOnClickListener(this);
        registCity.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        userType.setOnClickListener(this);
        watchPhoneInput(etPhoneNumber);
        setTitle("注册");
        // The actual city is preferred over the stored city. Either way the label reads as the
        // city name, then "·", then the district name from the GPS info.
        if (!StringUtils.isEmpty(UserAccount.getInstance().getActualCity())) {
            txtCity.setText(UserAccount.getInstance().getActualCity() + "·" + UserAccount.getInstance().getGpsInfo().getAdName());
            cityCode = UserAccount.getInstance().getActualCityCode();
            adCode = UserAccount.getInstance().getGpsInfo().getAdCode();
        } else if (!StringUtils.isEmpty(UserAccount.getInstance().getCity())) {
            txtCity.setText(UserAccount.getInstance().getCity() + "·" + UserAccount.getInstance().getGpsInfo().getAdName());
            cityCode = UserAccount.getInstance().getCityCode();
            adCode = UserAccount.getInstance().getGpsInfo().getAdCode();
        } else {
            // cityCode stays empty here, so validateInput blocks registration until a city is
            // picked.
            txtCity.setText("请选择所在城市");
        }
    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard before handling any click on these views.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        switch (v.getId()) {
            case R.id.btn_identify_code://获取验证码
                // After the spaces are removed, the number must be 11 digits: a 1, then one of 3,
                // 4, 5, 7 or 8, then nine more digits. For example, "138 1234 5678" passes and
                // "128 1234 5678" fails.
                if (!etPhoneNumber.getText().toString().trim().replace(" ", "").matches("^[1][34578]\\d{9}$")) {
                    ToastUtils.postToast("请填写正确的手机号");
                    return;
                }
                etIdentifyCode.requestFocus();
                requestIdentifyCode();
                break;
            case R.id.rl_city:
                Intent intent = new Intent(this, CitySelectActivity.class);
                intent.putExtra("city_type", "00");
                // Request code 100 is the one that onActivityResult matches to read the chosen
                // city.
                startActivityForResult(intent, 100);
                break;
            case R.id.txt_protocol:
                Intent protocol = new Intent(this, ProfileActivity.class);
                protocol.putExtra("flow", "104");
                startActivity(protocol);
                break;
            case R.id.rl_user_type:
                showUserTypePop();
                break;
            case R.id.tv_login://登录
                startActivity(new Intent(this, LoginActivity.class));
                // Finishes this screen so going back does not return to registration.
                finish();
                break;
            case R.id.btn_regist://注册
                if (validateInput()) {
                    requestRegister();
                }
                break;


        }

    }

    //startActivityForResult的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 100 updates the city label, cityCode and adCode. Other
        // results keep the old values.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                txtCity.setText(data.getStringExtra("city_selected_city_name") + "·" + data.getStringExtra("city_selected_ad_name"));
                cityCode = data.getStringExtra("city_selected_city_code");
                adCode = data.getStringExtra("city_selected_ad_code");
            }
        }
    }

    /*获取验证码*/
    private void requestIdentifyCode() {
        // On success, SendCodeCallback starts the 60-second countdown on this activity.
        final RequestBuilder rb = new RequestBuilder(new SendCodeCallback(this));
        rb.addParam("userTel", etPhoneNumber.getText().toString().trim().replace(" ", ""));
        rb.setServiceCode("305007");
        rb.setShowLoading(true);
        sendRequest(rb);
    }

    /**
     * Locks the code button during the countdown and restores it at the end. It writes the outer
     * activity's countDownTimer field.
     */
    class CodeCountDownTimer extends TickTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The button turns red again only if the field, with spaces removed, holds exactly 11
            // characters. Otherwise it keeps the grey it got from onTick.
            mBtnAccessIdentifyCode.setText("获取验证码");
            mBtnAccessIdentifyCode.setClickable(true);
            mBtnAccessIdentifyCode.setEnabled(true);
            if (etPhoneNumber.getText().toString().trim().replace(" ", "").length() == 11) {
                mBtnAccessIdentifyCode.setTextColor(Color.parseColor("#df574b"));
            }
            countDownTimer = null;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mBtnAccessIdentifyCode.setClickable(false);
            // Integer division truncates the remaining time. For example, 59999 ms shows "59s".
            mBtnAccessIdentifyCode.setText((millisUntilFinished / 1000) + "s");
            mBtnAccessIdentifyCode.setTextColor(Color.parseColor("#606368"));
            // Connectivity is checked on every tick. A lost connection cancels the countdown and
            // unlocks the button at once.
            if (!NetworkUtils.isConnected(RegisterActivity.this)) {
                countDownTimer.cancel();
                mBtnAccessIdentifyCode.setText("获取验证码");
                mBtnAccessIdentifyCode.setClickable(true);
                mBtnAccessIdentifyCode.setEnabled(true);
                mBtnAccessIdentifyCode.setTextColor(Color.parseColor("#df574b"));
                ToastUtils.postToast("网络异常");
                countDownTimer = null;
            }
        }
    }

    /**
     * The checks run in order, and the first one that fails shows its message and returns false.
     * The phone number is checked first, then the code, then the user type, then the city.
     */
    public boolean validateInput(){
        if (!etPhoneNumber.getText().toString().trim().replace( " ", "" ).matches("^[1][34578]\\d{9}$")) {
            ToastUtils.postToast("请填写有效的11位手机号码");
            return false;
        } else if (TextUtils.isEmpty(etIdentifyCode.getText().toString().trim())) {
            ToastUtils.postToast("请输入正确的验证码");
            return false;
        } else if (StringUtils.isEmpty(userTypeCode)) {
            ToastUtils.postToast("请选择用户类型");
            return false;
        } else if (StringUtils.isEmpty(cityCode)) {
            ToastUtils.postToast("请选择城市");
            return false;
        }
        return true;
    }

    /*注册*/
    private void requestRegister() {
        // Posts the code and the phone number with spaces removed. RegisterResultCallback receives
        // the outcome.
        RequestBuilder rb = new RequestBuilder(new RegisterResultCallback(this));
        rb.setPost();
        rb.addParam("registryCode", etIdentifyCode.getText().toString().trim());
        rb.addParam("userTel", etPhoneNumber.getText().toString().trim().replace(" ", ""));
        rb.setServiceCode("305008");
        rb.setShowLoading(true);
        sendRequest(rb);
    }

    /*提交手机号、城市、区域及用户类型*/
    public void checkUserType() {
        // Sends the phone number, cityCode, adCode and userTypeCode. The reply is parsed as a
        // UserInfoResponse and passed to RegisterSuccessCallback.
        final RequestBuilder rb = new RequestBuilder(new RegisterSuccessCallback(this));
        rb.addParam("uTel", etPhoneNumber.getText().toString().trim().replace(" ", ""));
        rb.addParam("cityId", cityCode);
        rb.addParam("regionId", adCode);
        rb.addParam("uType", userTypeCode);
        rb.setResponseClass(UserInfoResponse.class);
        rb.setServiceCode("301011");
        rb.setShowLoading(true);
        sendRequest(rb);
    }

    /*选择用户类型*/
    private void showUserTypePop() {
        // A new popup is built on each open. The previous index is passed in so it shows the
        // earlier choice.
        userTypePop = new DriverTypePop(this, DriverTypePop.PopType.USER_TYPE, null);
        userTypePop.setSelectListener(new UserTypeSelectCallback(this));
        userTypePop.findItemById(userTypeIndex, DriverTypePop.PopType.USER_TYPE);
        userTypePop.showAtViewId(R.id.rl_user_type);
    }


    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array means the screen asks for no runtime permissions.
        return new String[0];
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {

    }

    @Override
    public void onPermissionsDenied(String[] permissions) {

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

    private void watchPhoneInput(EditText phone) {

        phone.addTextChangedListener(new PhoneNumberFormatWatcher(this, phone));


    }

    @Override
    public void onError(ServiceException e, Request2 req) {
        // The base handler runs only when handleError returns false.
        if (!handleError(e.getErrorCode(), e.getErrorText(), req)) {
            super.onError(e, req);
        }
    }

    /**
     * Returns false only for error 100116 when userTypeCode is not "01", "02" or "03". Every other
     * code, including unknown ones, shows a message and counts as handled.
     */
    public boolean handleError(int errorCode, String errorText, Request2 req) {
        boolean handled = true;
        if (errorCode == 100114) {
            ToastUtils.postToastAlways("已注册成司机");
        } else if (errorCode == 100905) {
            // Errors 100905 and 101002 stop any running countdown and clear the entered code, so
            // the user can ask for a new one.
            resetIdentifyCode();
            ToastUtils.postToastAlways(errorText);
        } else if (errorCode == 100902) {
            ToastUtils.postToastAlways("验证码错误，请检查后再输入或重新获取");
        } else if (errorCode == 100116) {
            // "01" gets the enterprise-user message. "02" and "03" get the personal-user message.
            // Both clear the code field.
            if ("01".equals(userTypeCode)) {
                etIdentifyCode.setText("");
                ToastUtils.postToastAlways("您是企业用户，请在企业选项卡登录");
            } else if ("03".equals(userTypeCode) || "02".equals(userTypeCode)) {
                etIdentifyCode.setText("");
                ToastUtils.postToastAlways("您是个人用户，请在个人选项卡登录");
            } else {
                handled = false;
            }
        } else if(errorCode == 900008) {
            ToastUtils.postToastAlways("城市不能为空，gps定位失败");
        } else if(errorCode == 101002) {
            resetIdentifyCode();
            ToastUtils.postToastAlways("验证码已失效,请重新获取");
        } else {
            ToastUtils.postToastAlways(errorText);
        }

        return handled;
    }

    private void resetIdentifyCode() {
        // The button is restored only if a countdown was running. The code field is cleared and
        // the timer field set to null in every case.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            mBtnAccessIdentifyCode.setText("获取验证码");
            mBtnAccessIdentifyCode.setClickable(true);
            mBtnAccessIdentifyCode.setEnabled(true);
            mBtnAccessIdentifyCode.setTextColor(Color.parseColor("#df574b"));
        }
        etIdentifyCode.setText("");
        countDownTimer = null;
    }
}
