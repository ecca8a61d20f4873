/*
 * Lets the user edit one free-text note and hands it back to the caller. onCreate fills the edit
 * field from the "driverWorld" extra and shows its length in the counter view. It then attaches a
 * text watcher and schedules a delayed task on a Timer, which onDestroy cancels. Tapping the
 * button hides the soft keyboard and finishes with RESULT_OK, putting the current text under the
 * same "driverWorld" key.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;

import java.util.Timer;

import unnamed.ActionEvent;

public class DriverWorldActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.et_driver_world)
    EditText etDriverWorld;
    @Bind(R.id.tv_world_num)
    TextView tvWorldNum;
    @Bind(R.id.bt_drivr_world)
    Button btDrivrWorld;

    TextWatcher textWatcher = new DriverWorldTextWatcher(this);

    /**
     * Kept as a field so onDestroy can cancel the pending task.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_world);
        ButterKnife.bind(this);
        // The prefill runs only when the extra is non-null and non-empty; otherwise the field
        // starts blank and the counter keeps its layout text.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("driverWorld"))){
            String driver_word = getIntent().getStringExtra("driverWorld");
            etDriverWorld.setText(driver_word);
            // Puts the cursor after the last character, so "abc" gives index 3, and the counter
            // shows 3.
            etDriverWorld.setSelection(driver_word.length());
            tvWorldNum.setText(String.valueOf(driver_word.length()));
        }
        // The watcher is added after setText, so the prefill itself does not reach it.
        etDriverWorld.addTextChangedListener(textWatcher);
        btDrivrWorld.setOnClickListener(this);

        scheduleDelayedTask();

        setTitle("备注");
    }

    private void scheduleDelayedTask() {
        timer = new Timer();
        // Timer runs the task once on its own background thread, 500 ms after this call.
        timer.schedule(new DriverWorldShowKeyboardTask(this), 500);
    }

    @Override
    protected void onDestroy() {
        // Cancelling drops the task if it has not run yet, so it cannot fire after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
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
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.bt_drivr_world:
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Uses the edit field's window token to hide the keyboard before the activity
                // finishes.
                inputMethodManager.hideSoftInputFromWindow(etDriverWorld.getWindowToken(), 0);
                Intent intent = new Intent();
                // Returns the text even when empty, under the same key that onCreate reads, so the
                // caller can pass it straight back in next time.
                intent.putExtra("driverWorld",etDriverWorld.getText()
                        .toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
