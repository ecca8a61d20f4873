/*
 * Holds a delivery entry handed in through the "app" extra, lets the event dispatcher replace it
 * while the activity lives, and reports the final value when the activity is destroyed. onCreate
 * registers for EVENT_APP_INFO, and onEvent swaps in the entry carried by such events. onDestroy
 * posts EVENT_APP_INFO_UPDATE with the current entry before unregistering.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.os.Bundle;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.homeAppliances.DeliveryEntry;

import unnamed.ActionEvent;
import unnamed.EventDispatcher;

public class AboutActivity extends BaseActivity implements EventDispatcher.Listener {
    DeliveryEntry appInfo;

    @Bind(R.id.timePicker)
    TimePicker timePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        // This value is replaced by any EVENT_APP_INFO entry and posted back on destroy, and it is null if the "app" extra is
        // absent.
        appInfo = (DeliveryEntry)getIntent().getSerializableExtra("app");
        EventDispatcher.getInstance().register(this, EventDispatcher.EVENT_APP_INFO);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is posted before unregistering, so listeners receive whatever entry the last
        // EVENT_APP_INFO left, or the original extra if no such event came.
        EventDispatcher.getInstance().post(EventDispatcher.EVENT_APP_INFO_UPDATE, appInfo);
        EventDispatcher.getInstance().unregister(this, EventDispatcher.EVENT_APP_INFO);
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
    public void onEvent(int eventId, Object... args) {
        if (eventId == EventDispatcher.EVENT_APP_INFO) {
            // The entry must sit at index 2: fewer than three arguments, or another type in that
            // slot, throws here, and a null there is stored as it is.
            DeliveryEntry entry = (DeliveryEntry)args[2];
            appInfo = entry;
        }
    }
}
