/*
 * Hosts the home appliance ordering flow in fragments, starting with HomeAppsSetup1Fragment in the
 * container. The nearby drivers arrive in the intent built by createIntent and are exposed through
 * a getter. Other code can also store a presenter and a card adapter here through chainable
 * setters. With the fragment back stack empty, back asks for confirmation when the adapter's order
 * already holds entered data. The activity joins ActivityStack at most once and unregisters from
 * EventBus when destroyed.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.design.widget.FloatingActionButton;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.widget.IosDialog;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.WebActivity;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import unnamed.ActionEvent;
import unnamed.ActivityStack;
import unnamed.EventBus;
import unnamed.OrderBean;
import unnamed.PageInfo;

/**
 * 家电下单页面
 */
public class HomeAppsActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.fab)
    FloatingActionButton fab;
    /**
     * Set and read by other code through the setters below. The activity itself reads only
     * adapter, in hasSelectedItems.
     */
    private OrderBean presenter;
    private HACardAdapter adapter;
    private PageInfo nearbyDrivers;
    /**
     * Returns null when the starting intent carried no arg_nearby_drivers extra.
     */
    public PageInfo getNearbyDrivers() {
        return nearbyDrivers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_apps);
        readArguments(getIntent());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, HomeAppsSetup1Fragment.newInstance())
                .commit();
        // The contains check keeps this activity from being added to the stack twice.
        if(! ActivityStack.activityStack.contains(this)){
            ActivityStack.addActivity(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // Registers on the default tag, and onDestroy removes that same registration.
        EventBus.getInstance().register(this, EventBus.DEFAULT_TAG);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.log("onDestroy");
        EventBus.getInstance().unregister(this, EventBus.DEFAULT_TAG);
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

    //使用静态方法创建Intent
    public static Intent createIntent(Context context, PageInfo nearbyDrivers) {
        // This extra key must match the one readArguments reads.
        Intent intent = new Intent(context, HomeAppsActivity.class);
        intent.putExtra("arg_nearby_drivers", nearbyDrivers);
        return intent;
    }

    private void readArguments(Intent intent) {
        nearbyDrivers = (PageInfo) intent.getSerializableExtra("arg_nearby_drivers");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleRightTV:// 点击标题上的家电介绍
                // Opens the fee explanation page in WebActivity. The address carries the user's
                // city code, user type and company id as query values.
                Intent intent = WebActivity.createIntent(this, "http://www.app-host.example//common/openCostDetailPrice?indicator=hea&cityId=" + UserAccount.getInstance().getCityCode()+"&custType="+UserAccount.getInstance().getUserType()+"&custId="+UserAccount.getInstance().getCompanyId(), "家电送装资费说明");
                startActivity(intent);
                break;
        }
    }

    public OrderBean getPresenter() {
        return presenter;
    }

    public HomeAppsActivity setPresenter(OrderBean presenter) {
        this.presenter = presenter;
        return this;
    }

    public HACardAdapter getAdapter() {
        return adapter;
    }

    public HomeAppsActivity setAdapter(HACardAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    @Override
    public void onBackPressed() {
        // With no back stack entries, back would leave the activity and drop the order. So the
        // dialog appears only when something was entered, and otherwise back behaves as usual.
        // With entries, back pops the last fragment.
        if(getSupportFragmentManager().getBackStackEntryCount()==0){
            if(hasSelectedItems()){
                IosDialog.Builder builder = new IosDialog.Builder(this);
                builder.setMessage("订单信息将不会保存，确认退出吗？").setPositiveButton("确认", new ExitDialogListener(this))
                        .setNegativeButton("取消", new CancelDialogListener(this));
                builder.create().show();
            }else{
                super.onBackPressed();
            }
        }else{
            super.onBackPressed();
        }
    }
    /**
     * 判断是否选择了栏位数据
     */
    private boolean hasSelectedItems(){
        // Reads the order model from the adapter, so setAdapter must have been called before back
        // is pressed.
        HomeApplianceOrder order = getAdapter().getModel();
        if(!TextUtils.isEmpty(order.getSendAddress())){
            return true;
        }
        // A send address, any delivery address or any chosen size counts as entered data. Example:
        // with four items, only indices 1 and 2 are checked, and with two or fewer items none are.
        for(DeliveryEntry entry:order.getItems()){
            if(!TextUtils.isEmpty(entry.getDeliveryAddress())){
                return true;
            }
            // 去掉头尾获取数据
            for(int i = 1;i<entry.getItems().size()-1;i++){
                if(entry.getItems().get(i).getSize()!=null){
                    return true;
                }
            }
        }
        return false;
    }
}
