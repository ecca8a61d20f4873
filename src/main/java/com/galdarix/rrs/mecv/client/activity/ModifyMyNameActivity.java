/*
 * Edits one profile field chosen by the KEY_FLAG intent extra: "01" enterprise responsible person,
 * "02" contact phone, "03" business contact, "04" the user's own name. setupByType sets the title,
 * hint, length limit and sex choice for that mode and prefills from the KEY_NAME and KEY_SEX
 * extras. Tapping the save text in the title bar reaches onClick, which validates the input, hides
 * the keyboard and calls submitChange. fillParams then maps the mode stored by setupByType to
 * request fields.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import java.util.Timer;

import unnamed.OrderDisplayUtils;
import unnamed.Request2;
import unnamed.RequestBuilder;
import unnamed.ActionEvent;

/**
 * Description:用户名
 */
public class ModifyMyNameActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.et_user_nickname)
    EditText mName;
    @Bind(R.id.male)
    RadioButton mMale;
    @Bind(R.id.female)
    RadioButton mFemale;
    @Bind(R.id.rg_sex)
    RadioGroup rg_sex;
    private String mode;
    private Timer mKeyboardTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_title);
        ButterKnife.bind(this);
        setupByType();
        showKeyboardDelayed();
        getRightTitleView().setText("保存");
        getRightTitleView().setOnClickListener(this);
        getRightTitleView().setTextColor(getResources().getColor(R.color.dd584f));
    }

    private void setupByType() {
        // This mode string is kept and read again by onClick and fillParams at save time. An
        // unknown value leaves the default title and no length limit.
        mode=getIntent().getStringExtra(EnterpriseCenterActivity.KEY_FLAG);
        if ("01".equals(mode)){//企业负责人
            setTitle("修改企业负责人");
            mName.setHint("请填写企业负责人姓名");
            rg_sex.setVisibility(View.VISIBLE);
            // Names are cut to at most 4 characters, and the phone (mode "02") to 11.
            mName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }else if ("02".equals(mode)){//联系人电话
            setTitle("修改联系人电话");
            mName.setHint("请填写联系人电话");
            mName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }else if ("03".equals(mode)){//业务联系人
            setTitle("修改业务联系人");
            mName.setHint("请填写业务联系人姓名");
            mName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            rg_sex.setVisibility(View.VISIBLE);
        } else if ("04".equals(mode)){//用户姓名
            setTitle("修改您的称谓");
            mName.setHint("请填写您的姓名");
            mName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            rg_sex.setVisibility(View.VISIBLE);
        }
        // Prefills the current value and puts the cursor after its last character.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(EnterpriseCenterActivity.KEY_NAME))){
            mName.setText(getIntent().getStringExtra(EnterpriseCenterActivity.KEY_NAME));
            mName.requestFocus();
            mName.setSelection(mName.getText().length());
        }
        // "1" checks male and "0" checks female. Any other value leaves neither checked.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(EnterpriseCenterActivity.KEY_SEX))){
            if ("1".equals(getIntent().getStringExtra(EnterpriseCenterActivity.KEY_SEX))||TextUtils.isEmpty(getIntent().getStringExtra(EnterpriseCenterActivity.KEY_SEX))){
                mMale.setChecked(true);
            }else if ("0".equals(getIntent().getStringExtra(EnterpriseCenterActivity.KEY_SEX))){
                mFemale.setChecked(true);
            }
        }
    }

    //显示键盘
    private void showKeyboardDelayed() {
        // java.util.Timer runs ModifyNameShowKeyboardTask once, 500 ms later, on the timer's own
        // background thread rather than the UI thread.
        mKeyboardTimer = new Timer();
        mKeyboardTimer.schedule(new ModifyNameShowKeyboardTask(this), 500);//显示键盘
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a keyboard task that has not yet run once the activity is gone.
        if (mKeyboardTimer != null) {
            mKeyboardTimer.cancel();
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
        // Only the title's right-hand save view acts. Other clicks are ignored.
        if (v.getId()==R.id.titleRightTV){
            // Input that is only spaces counts as empty. Mode "04" gets only this check.
            if (TextUtils.isEmpty(mName.getText().toString().trim())){
                ToastUtils.postToast("请按提示输入内容");
                return;
            }
            if ("01".equals(mode)||"03".equals(mode)){//企业负责人、业务联系人
                if (!OrderDisplayUtils.isAlphanumericOrChinese(mName.getText().toString().trim())){
                    ToastUtils.postToast("姓名需由汉字、字母或数字组成");
                    return;
                }
            }else if ("02".equals(mode)){//联系人电话
                // Requires exactly 11 digits starting with 1. For example "13800000000" passes,
                // while "23800000000" and the 10-digit "1380000000" fail.
                if (!mName.getText().toString().trim().matches("^[1]\\d{10}$")){
                    ToastUtils.postToast("请输入正确的手机号");
                    return;
                }
            }
            //隐藏键盘
            InputMethodManager imm=(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The keyboard is hidden before the request is sent.
            imm.hideSoftInputFromWindow(mName.getWindowToken(), 0);
            submitChange();
        }
    }

    /**
     * 提交修改
     */
    private void submitChange() {
        // Sends the user id plus the mode's fields to service "301002" with a loading indicator.
        // ModifyNameCallback is handed this activity.
        RequestBuilder requestBuilder = new RequestBuilder(new ModifyNameCallback(this));
        requestBuilder.addParam("uId", UserAccount.getInstance().getUserId());
        fillParams(requestBuilder);
        requestBuilder.setShowLoading(true);
        requestBuilder.setServiceCode("301002");
        sendRequest((Request2) requestBuilder);
    }

    /**
     * 填充请求字段
     * @param builder
     */
    private void fillParams(RequestBuilder builder) {
        // Modes "01" and "04" send the same keys, uName and uSex. Sex is "1" for male and "0" for
        // female and is omitted if neither is checked. An unrecognised mode adds nothing, so only
        // uId is sent.
        if ("01".equals(mode)){//企业负责人
            builder.addParam("uName",mName.getText().toString().trim());
            if (mMale.isChecked()){
                builder.addParam("uSex","1");
            }else if (mFemale.isChecked()){
                builder.addParam("uSex","0");
            }
        }else if ("02".equals(mode)){//联系人电话
            builder.addParam("sContactTel", mName.getText().toString().trim());
        }else if ("03".equals(mode)){//业务联系人
            builder.addParam("sContact",mName.getText().toString().trim());
            if (mMale.isChecked()){
                builder.addParam("sContactSex","1");
            }else if (mFemale.isChecked()){
                builder.addParam("sContactSex","0");
            }
        } else if ("04".equals(mode)){//用户姓名
            builder.addParam("uName",mName.getText().toString().trim());
            if (mMale.isChecked()){
                builder.addParam("uSex","1");
            }else if (mFemale.isChecked()){
                builder.addParam("uSex","0");
            }
        }
    }
}
