/*
 * Shows a feedback screen where the user types an opinion and submits it to a server service.
 * onCreate inflates the layout, binds the views, and attaches a click listener to the submit
 * button and a text watcher to the input. A click on that button builds a request with the current
 * user's id and the sanitized text, and replies go to FeedbackSubmitCallback. A static helper
 * reuses one shared Toast across calls.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import unnamed.ActionEvent;
import unnamed.RequestBuilder;
import unnamed.XmlSanitizer;

/**
 * 意见反馈界面
 *
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.et_sugg_feedback)EditText etSuggFeedback;
    @Bind(R.id.btn_sugg_submit)Button btnSuggSubmit;
    @Bind(R.id.tv_sugg_num)TextView txtSuggNum;
    /**
     * Created at field initialization with this activity, but attached to the edit field only in
     * onCreate, after binding.
     */
    TextWatcher textWatcher = new FeedbackTextWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitle("意见反馈");
        // Binding must come before the listener calls below, since the view fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        btnSuggSubmit.setOnClickListener(this);
        etSuggFeedback.addTextChangedListener(textWatcher);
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

    public static Intent createIntent(Context context){
        Intent intent = new Intent(context,FeedbackActivity.class);
        return intent;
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
        if(view.getId() == btnSuggSubmit.getId()){
            submitFeedback();
        }
    }


    private void submitFeedback(){
        RequestBuilder rBuilder = new RequestBuilder(new FeedbackSubmitCallback(this));
        rBuilder.addParam("userId", UserAccount.getInstance().getUserId());
        // Invalid characters are removed before the text is added, so the opinion sent can differ
        // from what the user sees in the field.
        rBuilder.addParam("opinion", XmlSanitizer.removeInvalidChars(etSuggFeedback.getText().toString()));
        rBuilder.setServiceCode("303020");
        sendRequest(rBuilder);
    }


    private static Toast toast = null;
    public static void showToast(Context context, String text, int duration) {
        if(toast == null){
            // The application context keeps the static Toast from holding a reference to the
            // calling activity. Later calls reuse it and replace its text and duration instead of
            // creating another.
            toast = Toast.makeText(context.getApplicationContext(), text, duration);
        } else {
            toast.setText(text);
            toast.setDuration(duration);
        }
        toast.show();
    }

}
