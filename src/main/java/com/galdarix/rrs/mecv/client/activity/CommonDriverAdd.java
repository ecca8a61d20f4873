/*
 * Screen for adding a frequently used driver by phone number. onCreate binds the views and hands
 * the button's click to a CommonDriverPhoneClickListener. submitDriver, package-visible rather
 * than private, sends the company id and typed phone under service code 303017 with a
 * CommonDriverAddCallback expecting CustCars. onError turns three server codes into toasts and
 * passes the rest to the base class, and onResume focuses the phone box and shows the keyboard
 * after a delay that onPause can cancel.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import java.util.Timer;

import unnamed.ActionEvent;
import unnamed.CustCars;
import unnamed.RequestBuilder;
import unnamed.Request2;
import unnamed.ServiceException;

public class CommonDriverAdd extends BaseActivity {
    @Bind(R.id.driverAdd_txtTel)
    EditText txtTel;
    @Bind(R.id.driverAdd_btnAdd)
    Button btnAdd;
    /**
     * Holds the pending keyboard task from onResume until onPause cancels it; null before the
     * first resume and after each pause.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_driver_add);
        this.setTitle("添加常用司机");
        ButterKnife.bind(this);

        btnAdd.setOnClickListener(new CommonDriverPhoneClickListener(this));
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
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    /**
     * Sends the phone exactly as typed, with no format check here. Server error codes are turned
     * into messages in onError.
     */
    final void submitDriver() {

        final RequestBuilder builder = new RequestBuilder(new CommonDriverAddCallback(this));
        builder.setServiceCode("303017");
        builder.setResponseClass(CustCars.class);
        builder.addParam("cId", UserAccount.getInstance().getCompanyId());
        builder.addParam("dTel", txtTel.getText().toString());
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
    public void onError(ServiceException exception, Request2 request) {
        // 100202 shows a wrong-number toast, 100208 a not-verified toast and 100209 an
        // already-exists toast; any other code goes to BaseActivity's default handling.
        if (exception.getErrorCode() == 100202) {
            ToastUtils.postToast("手机号不正确，请核实");
        } else if (exception.getErrorCode() == 100208) {//司机未认证
            ToastUtils.postToast("添加失败,司机未认证");
        } else if (exception.getErrorCode() == 100209) {
            ToastUtils.postToast("司机已存在");
        } else {
            super.onError(exception, request);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 自动弹出键盘
        txtTel.setFocusable(true);
        txtTel.setFocusableInTouchMode(true);
        txtTel.requestFocus();
        // A fresh Timer on each resume, since a cancelled Timer cannot schedule again;
        // ShowKeyboardTask runs once after 500 ms.
        timer = new Timer();
        timer.schedule(new ShowKeyboardTask(this), 500);
    }

    @Override
    protected void onPause() {
        // Cancelling drops a task not yet run, so the keyboard task cannot fire after the screen
        // is paused.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onPause();
    }


}
