/*
 * Runs the wallet recharge screen: onCreate binds the views, sets the titles, wires the listeners
 * and requests the wallet data. Preset-amount radio buttons are split across rgOne and rgTwo, and
 * onCheckedChanged records the chosen amount in selectedAmount and clears the other group. The
 * custom-amount button hides itself and shows an EditText instead. The recharge button only posts
 * a toast, while the trade detail view and the right title open other activities. A Timer is
 * replaced on each custom-amount click and cancelled in onDestroy; it schedules a keyboard task.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import java.util.Timer;

import unnamed.ActionEvent;
import unnamed.NameHolder;
import unnamed.RequestBuilder;

/**
 * 我的钱包：充值
 */
public class MyWalletActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.btnRechange)
    Button btnRechange;
    @Bind(R.id.et_money_input)
    EditText et_money_input;
    @Bind(R.id.layoutMywallet)
    LinearLayout layoutMywallet;
    @Bind(R.id.mywallet_rb1000)
    RadioButton mywalletRb1000;
    @Bind(R.id.mywallet_rb10000)
    RadioButton mywalletRb10000;
    @Bind(R.id.mywallet_rb2000)
    RadioButton mywalletRb2000;
    @Bind(R.id.mywallet_rb5000)
    RadioButton mywalletRb5000;
    @Bind(R.id.mywallet_rb8000)
    RadioButton mywalletRb8000;
    @Bind(R.id.mywallet_rbInput)
    RadioButton mywalletRbInput;
    @Bind(R.id.mywallet_txtMoney)
    TextView mywalletTxtMoney;
    @Bind(R.id.rgOne)
    RadioGroup rgOne;
    @Bind(R.id.rgTwo)
    RadioGroup rgTwo;
    @Bind(R.id.tradeDetail)
    TextView tradeDetail;

    /**
     * Starts at 1000 to match the first preset. Only the preset buttons change it; choosing custom
     * input leaves the last preset value here.
     */
    private int selectedAmount = 1000;
    /**
     * Null until the first custom-amount click; afterwards it holds the Timer of the most recent
     * click.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywallet);
        // Must run before bindListeners, because the @Bind fields are null until ButterKnife fills
        // them.
        ButterKnife.bind(this);

        // The right title view is also registered for clicks in bindListeners.
        getRightTitleView().setText("积分");
        getRightTitleView().setTextColor(getResources().getColor(R.color.dd584f));

        setTitle("我的钱包");

        bindListeners();

        loadWalletInfo();
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    /**
     * The activity serves as the click, button-checked and group-checked listener. mywalletRbInput
     * gets both a click listener and a checked-change listener, so a tap can run onCheckedChanged
     * and onClick.
     */
    private void bindListeners() {
        btnRechange.setOnClickListener(this);
        mywalletRb1000.setOnCheckedChangeListener(this);
        mywalletRb2000.setOnCheckedChangeListener(this);
        mywalletRb5000.setOnCheckedChangeListener(this);
        mywalletRb8000.setOnCheckedChangeListener(this);
        mywalletRb10000.setOnCheckedChangeListener(this);
        mywalletRbInput.setOnCheckedChangeListener(this);

        // The group listener is the empty onCheckedChanged(RadioGroup, int); all selection logic
        // is in the per-button overload.
        rgOne.setOnCheckedChangeListener(this);
        rgOne.setOnCheckedChangeListener(this);
        tradeDetail.setOnClickListener(this);
        getRightTitleView().setOnClickListener(this);
        mywalletRbInput.setOnClickListener(this);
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

    /**
     * Requests wallet data for the account's company and phone number, with a progress
     * indicator. The reply is parsed as NameHolder and handled by WalletMoneyCallback.
     */
    private void loadWalletInfo() {
        RequestBuilder builder = new RequestBuilder(new WalletMoneyCallback(this));
        builder.addParam("cId", UserAccount.getInstance().getCompanyId());
        builder.addParam("userTel", UserAccount.getInstance().getPhone());
        builder.setResponseClass(NameHolder.class);
        builder.setShowLoading(true);
        builder.setServiceCode("303006");
        // The reply arrives through the WalletMoneyCallback built above, which is given this
        // activity.
        sendRequest(builder);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Ids not listed here, including the preset radio buttons, do
        // nothing on click.
        switch (v.getId()) {
            case R.id.tradeDetail:
                startActivity(new Intent(this, TradingActivity.class));
                break;
            case R.id.btnRechange:
                ToastUtils.postToast("尚未开通，敬请期待");
                break;
            // Clears both groups so that no preset stays checked. It then re-checks the custom
            // button, because clearing its own group would uncheck it too.
            case R.id.mywallet_rbInput:
                showAmountInput();
                rgOne.clearCheck();
                rgTwo.clearCheck();
                mywalletRbInput.setChecked(true);
                break;
            case R.id.titleRightTV:
                //积分页面
                startActivity(new Intent(this, ScoreActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Makes the EditText focusable, focuses it and asks the input method to show the keyboard at
     * once. It then schedules WalletShowKeyboardTask to run 100 ms later on a fresh Timer. Any
     * earlier Timer is cancelled first, so repeated clicks leave at most one pending task.
     */
    private void showAmountInput() {
        et_money_input.setFocusable(true);
        et_money_input.setFocusableInTouchMode(true);
        et_money_input.requestFocus();

        InputMethodManager keyboard = (InputMethodManager) et_money_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(et_money_input, 0);
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new WalletShowKeyboardTask(this), 100);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the Timer discards its pending task, so the task does not run after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uncheck events are ignored. The clearCheck and setChecked(false) calls below fire such
        // events, and each selection is handled once, by the button that became checked.
        if (!isChecked) {
            return;
        }
        switch (buttonView.getId()) {
            // Example: checking 2000 sets selectedAmount to 2000, shows the custom button
            // unchecked and makes the EditText INVISIBLE, which keeps its layout space. It then
            // clears rgTwo, so any button checked there is dropped.
            case R.id.mywallet_rb1000:
                selectedAmount = 1000;
                mywalletRbInput.setVisibility(View.VISIBLE);
                mywalletRbInput.setChecked(false);
                et_money_input.setVisibility(View.INVISIBLE);
                rgTwo.clearCheck();
                break;
            case R.id.mywallet_rb2000:
                selectedAmount = 2000;
                mywalletRbInput.setVisibility(View.VISIBLE);
                mywalletRbInput.setChecked(false);
                et_money_input.setVisibility(View.INVISIBLE);
                rgTwo.clearCheck();
                break;
            case R.id.mywallet_rb5000:
                selectedAmount = 5000;
                mywalletRbInput.setVisibility(View.VISIBLE);
                mywalletRbInput.setChecked(false);
                et_money_input.setVisibility(View.INVISIBLE);
                rgTwo.clearCheck();
                break;
            // The 8000 and 10000 cases clear rgOne instead of rgTwo; otherwise they match the
            // smaller presets.
            case R.id.mywallet_rb8000:
                selectedAmount = 8000;
                mywalletRbInput.setVisibility(View.VISIBLE);
                mywalletRbInput.setChecked(false);
                et_money_input.setVisibility(View.INVISIBLE);
                rgOne.clearCheck();
                break;
            case R.id.mywallet_rb10000:
                selectedAmount = 10000;
                mywalletRbInput.setVisibility(View.VISIBLE);
                mywalletRbInput.setChecked(false);
                et_money_input.setVisibility(View.INVISIBLE);
                rgOne.clearCheck();
                break;
            // Swaps the custom button for an emptied EditText and clears rgOne. selectedAmount
            // keeps its previous preset value.
            case R.id.mywallet_rbInput:
                mywalletRbInput.setVisibility(View.INVISIBLE);
                et_money_input.setVisibility(View.VISIBLE);
                et_money_input.setText("");
                rgOne.clearCheck();
                break;
            default:
                break;
        }
    }

    /**
     * Intentionally empty; group-level changes need no handling here.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
    }
}
