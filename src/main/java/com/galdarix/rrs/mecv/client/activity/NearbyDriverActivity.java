/*
 * Shows nearby drivers and lets the user dispatch an order to the selected one. onCreate reads
 * carId and driver_by_day from the intent extras and requests the driver list with
 * NearbyDriverListCallback. A tap on tvDelivery checks four things: driverList exists and is
 * non-empty, the user is logged in, and certification passes. It then stores the driver at
 * selectedPosition in UserAccount and opens GoDeliverGoodsOneActivity, or opens HomeAppsActivity,
 * depending on driverByDay.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.framework.widget.IosDialog;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.LoginActivity;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.homeAppliances.HomeAppsActivity;

import unnamed.ActionEvent;
import unnamed.ItemList;
import unnamed.ItemListResponse;
import unnamed.RequestBuilder;

public class NearbyDriverActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.lv_nearby_driver)
    ListView lvNearbyDriver;

    private TextView deliveryView;
    /**
     * Package-visible and read by onClick, which treats both null and an empty item list as having
     * no drivers.
     */
    ItemList driverList;

    /**
     * Index of the chosen driver in driverList, 0 by default. onClick and requestDriverDetail use
     * it without a bounds check, so it must be a valid index into the items.
     */
    int selectedPosition = 0;

    /**
     * Stays "" unless the launching intent supplies carId.
     */
    String carId = "";
    /**
     * Defaults to true. It picks the pType sent in requestNearbyDrivers and which activity onClick
     * opens.
     */
    boolean driverByDay = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_driver);
        ButterKnife.bind(this);
        setTitle("附近司机列表");
        // Extras may be null when the activity is started without any. Each key is read only when
        // present, so the field defaults survive otherwise.
        Bundle args = getIntent().getExtras();
        if (args != null) {
            if (args.containsKey("carId")) {
                carId = args.getString("carId");
            }
            if (args.containsKey("driver_by_day")) {
                driverByDay = args.getBoolean("driver_by_day");
            }
        }

        // tvDelivery is looked up directly rather than through @Bind.
        deliveryView = (TextView) findViewById(R.id.tvDelivery);
        deliveryView.setOnClickListener(this);

        loadDrivers();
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

    private void loadDrivers() {
        requestNearbyDrivers();
    }

    //是否登录
    final boolean isLoggedIn() {
        // Counts as logged in only when both the user id and the company id are non-empty.
        return !TextUtils.isEmpty(UserAccount.getInstance().getUserId()) && !TextUtils.isEmpty(UserAccount.getInstance().getCompanyId());
    }

    /**
     * 305002获取司机列表
     */
    private void requestNearbyDrivers() {
        RequestBuilder builder = new RequestBuilder(new NearbyDriverListCallback(this));
        // Sends pType "01" when driverByDay is true and "08" otherwise.
        if (driverByDay)
            builder.addParam("pType", "01");
        else {
            builder.addParam("pType", "08");
        }
        builder.addParam("cityId", UserAccount.getInstance().getCityCode());
        // 只有在当前定位城市时才上传经纬度
        if (UserAccount.getInstance().getCityCode().equals(UserAccount.getInstance().getActualCityCode())) {
            builder.addParam("lat", "" + UserAccount.getInstance().getLat());
            builder.addParam("lng", "" + UserAccount.getInstance().getLng());
        }

        builder.setResponseClass(ItemList.class);
        builder.setServiceCode("305002");
        builder.setShowLoading(true);
        sendRequest(builder);
    }

    /**
     * Returns true at once for user type "01". For other types, status "2" shows a dialog offering
     * to certify or to skip, and status "0" shows a review-pending dialog; both return false. Any
     * other status passes. On false, the click that called this is abandoned, and the user must
     * tap again after acting on the dialog.
     */
    private boolean checkCertification() {
        boolean pass = true;

        IosDialog.Builder builder = new IosDialog.Builder(this);
        if (!"01".equals(UserAccount.getInstance().getUserType())) {//企业状态
            if ("2".equals(UserAccount.getInstance().getStatus())) {//企业状态：未认证
                builder.setMessage("企业客户需要通过认证才能下单哦").setPositiveButton("去认证", new NearbyDriverCertificateDialogListener(this))
                        .setNegativeButton("暂不认证", new NearbyDriverNoopDialogListener(this));
                builder.create().show();
                pass = false;
            }
            else if ("0".equals(UserAccount.getInstance().getStatus())) {//待审核
                builder.setMessage("认证审核中，客服mm正在加速为您审核，请稍做等候").setPositiveButton("我知道了", new NearbyDriverCloseDialogListener(this));
                builder.create().show();
                pass = false;
            }
        }
        return pass;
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
     * Stores the index and returns the stored value.
     */
    public int setSelectedPosition(int position) {
        selectedPosition = position;
        return selectedPosition;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDelivery:
                // Stops before any index is used when no list has been stored yet or it holds no
                // drivers.
                if (driverList == null || driverList.getItems().size() == 0) {
                    ToastUtils.postToastAlways("当前城市搜索不到司机，不能指定派单");
                    return;
                }
                if (!isLoggedIn()) {
                    ToastUtils.postToast("请先登录");
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                if (checkCertification()) {
                    final Intent intent = new Intent();
                    // In day mode the driver's car id, name, type and structure are copied into
                    // UserAccount, and the whole item goes along as the "driverobj" extra.
                    // finish() closes this list after the next screen starts.
                    if (driverByDay) {
                        UserAccount.getInstance().setSelectedDriverCarId(driverList.getItems().get(selectedPosition).getCarId());
                        UserAccount.getInstance().setSelectedDriverName(driverList.getItems().get(selectedPosition).getDriverName());
                        UserAccount.getInstance().setSelectedDriverCarType(driverList.getItems().get(selectedPosition).getCarType());
                        UserAccount.getInstance().setSelectedDriverCarStructure(driverList.getItems().get(selectedPosition).getCarStructure());

                        intent.putExtra("driverobj", driverList.getItems().get(selectedPosition));
                        intent.setClass(this, GoDeliverGoodsOneActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        if (driverList != null && !driverList.getItems().isEmpty()) {
                            startActivity(HomeAppsActivity.createIntent(this, driverList.getItems().get(selectedPosition)));
                            finish();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends city, company and the selected driver's car type as cType. regionId is added
     * only when it is non-empty, and the response may be cached.
     */
    private void requestDriverDetail() {
        RequestBuilder builder = new RequestBuilder(new NearbyDriverCallback(this));
        builder.addParam("cityId", UserAccount.getInstance().getCityCode());
        builder.addParam("cId", UserAccount.getInstance().getCompanyId());
        // Uses selectedPosition on driverList, so driverList must be non-null with a valid index
        // when this runs.
        builder.addParam("cType", driverList.getItems().get(selectedPosition).getCarType());
        // getGpsInfo() is dereferenced here, so it must not be null; an empty or null ad code
        // simply omits regionId.
        String regionId = UserAccount.getInstance().getGpsInfo().getAdCode();
        if (!TextUtils.isEmpty(regionId)) {
            builder.addParam("regionId", regionId);
        }
        builder.setResponseClass(ItemListResponse.class);
        builder.setCacheable(true);
        builder.setServiceCode("305010");
        sendRequest(builder);
    }
}
