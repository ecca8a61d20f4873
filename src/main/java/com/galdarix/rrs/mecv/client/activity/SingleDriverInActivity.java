/*
 * Runs the waiting screen for a car order that has been sent out for dispatch. The screen shows a
 * fixed map on the order's send point, a wave animation, a countdown and, depending on the order's
 * take type, the driver card and push buttons. onCreate reads the order and its extras from the
 * launching Intent, saves the order and starts WatchDog on it, then binds views, starts the
 * countdown, registers a local receiver and schedules 30-second timeouts. Listener and callback
 * objects are built with this activity and call back into the package-private final methods.
 * orderInfo is the shared summary that each exit path fills in before OrderDetailActivity opens.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.galdarix.rrs.framework.ui.BaseActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.galdarix.rrs.framework.ui.WaterWaveView;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.framework.widget.CountdownView;
import com.galdarix.rrs.framework.widget.IosDialog;
import com.galdarix.rrs.mecv.MyApp;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.db.OrderStore;
import com.galdarix.rrs.mecv.client.myorder.OrderExtras;
import com.galdarix.rrs.mecv.client.order.OrderSummary;
import com.galdarix.rrs.mecv.client.service.WatchDog;

import unnamed.AppFlags;
import unnamed.CarOrder;
import unnamed.PageInfo;
import unnamed.PlainRecord;
import unnamed.Request2;
import unnamed.RequestBuilder;
import unnamed.ServiceException;
import unnamed.ActionEvent;

/**
 * 指定司机
 */
public class SingleDriverInActivity extends BaseActivity implements View.OnClickListener, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener {

    @Bind(R.id.bt_sing_in_all)
    Button btSingInAll;
    @Bind(R.id.bt_sing_in_common)
    Button btSingInCommon;
    @Bind(R.id.tv_time)
    CountdownView countdownView;
    @Bind(R.id.ivPhoto)
    CircleImageView ivPhoto;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_notify_driver)
    TextView tvNotifyDriver;
    @Bind(R.id.viewButtons)
    LinearLayout viewButtons;
    @Bind(R.id.viewDriverInfo)
    LinearLayout viewDriverInfo;

    /**
     * Read from the "order" extra in onCreate. bindDriverView, setupMap, startCountdown,
     * requestDispatch and the receiver all dereference it.
     */
    CarOrder order;
    OrderExtras orderCache = new OrderExtras();

    /**
     * Taken from mapView in bindDriverView, only while still null.
     */
    private AMap map;
    String payType;
    private MapView mapView;
    /**
     * Runs on its own thread, started by startTicker, and reports to handler.
     */
    private ProgressTicker ticker;
    /**
     * Built in setupMap from sendY as latitude and sendX as longitude. onMapLoaded centres on it
     * again.
     */
    private LatLng orderLatLng;
    /**
     * From the "driverobj" extra and may be null. When null, bindDriverView hides the driver card.
     */
    PageInfo driver;
    OrderChangeReceiver mReceiver;
    boolean commonEnabled = true;
    /**
     * Stays "01" unless the "orderType" extra is non-empty. requestDispatch sends it as
     * productType.
     */
    String orderType = "01";
    /**
     * Replaced by the extra, which may be null. It is only compared through "02".equals, so null
     * simply fails the match.
     */
    String payStatus = "";
    /**
     * Starts with status "01". Cancelling sets the status to "98"; a broadcast sets the pushed
     * description.
     */
    OrderSummary orderInfo = new OrderSummary();
    /* 加载动画进度 */
    int waitSeconds = 0;
    /**
     * Created during construction, so it runs on the main thread. ProgressTicker sends it what =
     * -1 messages, and scheduleTimeouts posts delayed runnables on it, so both reach the UI
     * thread.
     */
    private Handler handler = new SingleDriverNotifyHandler(this);

    boolean dispatchDone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_single_driver);
        ButterKnife.bind(this);
        // May be null when the launcher passed no driver. Later code checks for that.
        driver = (PageInfo) getIntent().getSerializableExtra("driverobj");

        //1.loading动画
        startTicker();

        setTitle("派单中");
        //结束订单
        getRightTitleView().setText("取消订单");

        // Only a non-empty extra replaces the default. A missing or empty orderType keeps "01".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("orderType"))) {
            orderType = getIntent().getStringExtra("orderType");
        }
        payType = getIntent().getStringExtra("payType");
        payStatus = getIntent().getStringExtra("payStatus");
        order = (CarOrder) getIntent().getSerializableExtra("order");
        // The pay values come straight from the Intent. Each exit path later overwrites the
        // status.
        orderInfo.setOrderId(order.getOrderId());
        orderInfo.setStatus("01");
        orderInfo.setPayType(payType);
        orderInfo.setPayState(payStatus);

        //2.带照片和文字
        if ("05".equals(order.getTakeType())) {
            //有司机的话
            viewDriverInfo.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so the notice keeps its space in the layout.
            tvNotifyDriver.setVisibility(View.INVISIBLE);
        } else {
            viewDriverInfo.setVisibility(View.GONE);
        }

        if ("05".equals(order.getTakeType()) && "200".equals(getIntent().getStringExtra("flow"))) {
            viewButtons.setVisibility(View.GONE);
        }

        //4.地图
        mapView = (MapView) findViewById(R.id.map);
        // MapView must get onCreate with the saved state before getMap is used. onResume, onPause
        // and onDestroy forward the rest of its lifecycle.
        mapView.onCreate(savedInstanceState);

        // With an empty take type the screen toasts and finishes before any of the setup below.
        // Only the ticker thread and the map are already running.
        if (TextUtils.isEmpty(order.getTakeType())) {
            ToastUtils.postToast("派单类型丢失");
            finish();
        } else {
            OrderStore.saveOrder(order);
            WatchDog.startWatchDog(order);

            if (order == null) {
                Toast.makeText(this, "参数丢失", Toast.LENGTH_SHORT).show();
                finish();
            }

            // bindDriverView builds the map from order coordinates, and startCountdown reads
            // order's submit date.
            bindClickListeners();
            bindDriverView();
            startCountdown();

            // Registered with LocalBroadcastManager on the app context, so only in-process
            // broadcasts of these two actions arrive. onDestroy unregisters it.
            mReceiver = new OrderChangeReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.galdarix.mecv.inapp.order.changed");
            filter.addAction("com.galdarix.mecv.inapp.order.changed.new");
            LocalBroadcastManager.getInstance(MyApp.getInstance()).registerReceiver(mReceiver, filter);

            scheduleTimeouts();
            // 头像
            if (driver != null && !TextUtils.isEmpty(driver.getAvatarUrl())) {
                loadImage(ivPhoto, driver.getAvatarUrl());
            }
        }
    }

    /**
     * 推送超时30秒后的处理
     */
    private void scheduleTimeouts() {
        //个人
        if (getIntent().getBooleanExtra("onedriver", false)) {
            // Each flag posts its own runnable independently, 30 000 ms later. If both extras are
            // true, both runnables run.
            handler.postDelayed(new SingleDriverPostRunnable(this), 30 * 1000);
        }

        if (getIntent().getBooleanExtra("oftendriver", false)) {
            handler.postDelayed(new SingleDriverInRunnable(this), 30 * 1000);
        }
    }

    /**
     * 常用 30秒
     * 1.通知dismiss
     * 2.推送所有司机
     */
    final void showCommonDriverDialog() {
        // 确定 sits on the negative button and 取消 on the positive one. The listener objects, not the
        // button roles, decide what each choice does.
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder
                .setMessage("常用司机暂时无人响应\n推送更多司机")
                .setNegativeButton("确定", new SingleDriverInReleaseDialogListener(this))
                .setPositiveButton("取消", new SingleDriverInDismissDialogListener(this));

        // This can run well after creation. Showing a dialog on a window whose activity is
        // finishing can throw, so it is skipped then.
        if (!isFinishing()) {
            builder.create().show();
        }
    }

    private void bindDriverView() {
        WaterWaveView view = (WaterWaveView) findViewById(R.id.water_view);
        view.setWaveInfo(30.0f, 1.1f, 2.0f,
                15.0f, Color.rgb(0xde, 0x57, 0x4b));
        view.startWave();

        // Guarded by null, so setupMap runs at most once for this activity.
        if (map == null) {
            map = mapView.getMap();
            setupMap();
        }


        // getTakeType() is non-empty here, because onCreate finishes before this call when it is
        // empty. So equals cannot hit null. Values other than the three listed leave visibility as
        // onCreate set it.
        if (order.getTakeType().equals("01")) {
            // 不显示司机和按钮
            viewDriverInfo.setVisibility(View.GONE);
            viewButtons.setVisibility(View.GONE);
        } else if (order.getTakeType().equals("04")) {
            // 不显示司机， 左边不显示常用司机按钮
            viewDriverInfo.setVisibility(View.GONE);
            btSingInCommon.setVisibility(View.GONE);
        } else if (order.getTakeType().equals("05")) {
            // 指定司机
            viewButtons.setVisibility(View.VISIBLE);
            if ("08".equals(orderType)) {
            }
        }

        // Defaults to the selected driver name from UserAccount, and is overwritten below when a
        // driver is present.
        tvName.setText(UserAccount.getInstance().getSelectedDriverName());
        if (driver != null) {
            StringBuilder builder = new StringBuilder(driver.getCarNumber());
            // Shows the first char of getDriverName(), then "师傅·", then getCarNumber() with
            // indexes 1–2 replaced by "**". For example "鲁B12345" becomes "鲁**2345", and a
            // one-char value "1" becomes "1**". An empty getDriverName() or getCarNumber() throws
            // StringIndexOutOfBoundsException.
            tvName.setText(driver.getDriverName().charAt(0) + "师傅·" + builder.replace(1, 3, "**"));
        } else {
            viewDriverInfo.setVisibility(View.GONE);
        }
    }

    private void setupMap() {
        // The load listener lets onMapLoaded centre the camera again. With zoom controls and all
        // gestures off, the map stays fixed on the order point.
        map.setOnMapLoadedListener(this);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setAllGesturesEnabled(false);
        map.clear();

        // Double.valueOf throws NumberFormatException for a non-numeric coordinate string. That
        // would abort onCreate.
        orderLatLng = new LatLng(Double.valueOf(order.getSendY()), Double.valueOf(order.getSendX()));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(orderLatLng, 15));
        map.addMarker(new MarkerOptions()
                .position(orderLatLng)
                .draggable(false) // 不可拖拽
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker))
        );
    }

    /**
     * The ticker sleeps on a plain background thread and touches no views. It only sends messages
     * through handler.
     */
    private void startTicker() {
        Thread thread;
        ticker = new ProgressTicker();
        thread = new Thread(ticker);
        thread.start();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate. A false AppFlags.enabled hides the common-driver
        // button even when bindDriverView left it visible.
        if (!AppFlags.enabled) {
            btSingInCommon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped and the receiver removed before super.onDestroy. After that no
        // tick or broadcast reaches a destroyed screen.
        countdownView.stop();
        LocalBroadcastManager.getInstance(MyApp.getInstance()).unregisterReceiver(mReceiver);
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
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
    public void onError(ServiceException error, Request2 request) {
        // Error code 200901 only shows the 订单已取消 toast and skips BaseActivity's handling. Every
        // other error goes to super.
        if (error.getErrorCode() == 200901) {
            ToastUtils.postToast("订单已取消");
        } else {
            super.onError(error, request);
        }
    }

    @Override
    public void onPluginAttached(ActionEvent e) {

    }

    @Override
    public void onPluginDetached(ActionEvent e) {

    }

    @Override
    public void onPluginStarted(ActionEvent e) {

    }

    @Override
    public void onPluginStopped(ActionEvent e) {

    }

    private void bindClickListeners() {
        // Both push buttons go through onClick. The title's right view gets its own listener
        // object.
        btSingInCommon.setOnClickListener(this);
        btSingInAll.setOnClickListener(this);
        getRightTitleView().setOnClickListener(new SingleDriverInCancelClickListener(this));
    }

    /**
     * 取消订单 (from the title's confirm dialog)
     */
    final void requestCancel(String payType) {
        // Both cancel entry points send the same request. The pay type travels into
        // SingleDriverCallback, not into the request parameters.
        requestOrderStatus(payType);
    }

    /**
     * 取消订单 (from the no-driver dialog)
     */
    final void cancelOrder(String payType) {
        requestOrderStatus(payType);
    }

    /**
     * The cancel request succeeded; key is the pay type it was sent with.
     */
    final void onSingleDriverOver(String key) {
        // Forwards to onOrderStatusResult, using the pay type that came back with the callback.
        onOrderStatusResult(key);
    }

    private void requestOrderStatus(String reason) {
        // The request carries only orderId and custId, under service code 302014. The pay type is
        // kept in the callback object.
        RequestBuilder builder = new RequestBuilder(new SingleDriverCallback(this, reason));
        builder.addParam("orderId", order.getOrderId());
        builder.addParam("custId", UserAccount.getInstance().getCompanyId());
        builder.setServiceCode("302014");
        sendRequest(builder);
    }

    private void onOrderStatusResult(String payType) {
        // Only pay type "01" with payStatus "02" takes the dialog path. For example, pay type "01"
        // with a null payStatus takes the else branch. Both branches set orderInfo's status to
        // "98".
        if ("01".equals(payType) && "02".equals(payStatus)) {
            orderInfo.setPayType(payType).setPayState(payStatus).setPType(order.getProductType()).setStatus("98");
            IosDialog.Builder builder = new IosDialog.Builder(this);
            // This branch does not finish the activity. What happens after 我知道了 is up to
            // SingleDriverOrderListener.
            builder.setMessage("订单已经取消\n款项将于7个工作日\n返还至您的支付宝").setPositiveButton("我知道了", new SingleDriverOrderListener(this));
            builder.create().show();
        } else {
            ToastUtils.postToast("订单已取消");
            orderInfo.setPayType(payType).setPayState(payStatus).setPType(order.getProductType()).setStatus("98");
            // Product types other than "01" and "08" skip the detail screen and only finish.
            if ("01".equals(order.getProductType())) {
                startActivity(OrderDetailActivity.newIntent(this, orderInfo));
            } else if ("08".equals(order.getProductType())) {
                startActivity(OrderDetailActivity.newIntent(this, orderInfo));
            }
            finish();
        }
    }


    /**
     * 指定 30秒
     * 1.通知dismiss
     * 2.推送所有司机
     */
    final void showNoResponseDialog() {
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder
                .setMessage("指定司机暂时未响应\n您可以点击底部按钮\n推送更多司机")
                .setPositiveButton("我知道了", new SingleDriverDismissListener(this));

        // Same guard as showCommonDriverDialog, since this can also run after finishing has begun.
        if (!isFinishing()) {
            builder.create().show();
        }
    }

    private void showNoDriverDialog() {
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder
                .setMessage("抱歉，暂时没有可服务的司机，是否取消订单？")
                .setPositiveButton("继续等待", new SingleDriverInDismissListener(this))
                .setNegativeButton("取消订单", new SingleDriverCancelClickListener(this, builder));
        builder.create().show();
    }


    final void startCountdown() {
        //1800000毫秒 = 半小时
        long n = 1000 * 60 * 30 - (System.currentTimeMillis() - Long.parseLong(order.getSubmitDate()));
        // Past 30 minutes, no countdown starts and the user is asked whether to cancel.
        if (n < 0) {
            showNoDriverDialog();
        } else {
            // Less than one second left counts as expired: the screen toasts and finishes.
            if (n < 1000) {
                Toast.makeText(this, "派单时间已结束,请重新发单", Toast.LENGTH_SHORT).show();
                finish();
            }
            countdownView.start(n);
            // The end listener is attached after start.
            countdownView.setOnCountdownEndListener(new SingleDriverCountdownListener(this));
        }
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onClick(View v) {
        // A new builder is made on each click. Only the two push buttons are handled.
        IosDialog.Builder builder = new IosDialog.Builder(this);
        switch (v.getId()) {
            case R.id.bt_sing_in_common:
                builder
                        .setMessage("确定把订单推给常用司机")
                        .setNegativeButton("确定", new SingleDriverConfirmListener(this))
                        .setPositiveButton("取消", new SingleDriverInCloseDialogListener(this));
                builder.create().show();
                break;
            case R.id.bt_sing_in_all:
                builder
                        .setMessage("确定把订单推给所有可服务的司机")
                        .setNegativeButton("确定", new SingleDriverConfirmListener2(this))
                        .setPositiveButton("取消", new SingleDriverDismissListener2(this));
                builder.create().show();
                break;
            default:
                break;
        }
    }

    /**
     * 推送
     */
    final void requestDispatch() {
        // Shows a loading indicator and parses the response as CarOrder. Service code is 302030.
        RequestBuilder builder = new RequestBuilder(new SingleDriverPushCallback(this));
        builder.addParam("orderId", order.getOrderId());
        builder.addParam("userId", UserAccount.getInstance().getUserId());
        // productType comes from the Intent's orderType, not from order.getProductType().
        builder.addParam("productType", orderType);
        builder.addParam("takeType", order.getTakeType());
        builder.addParam("custId", UserAccount.getInstance().getCompanyId());
        builder.addParam("carId", order.getCarId());
        builder.setServiceCode("302030");
        builder.setShowLoading(true);
        builder.setResponseClass(CarOrder.class);
        sendRequest(builder);
    }


    /**
     * 标记点击事件
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the click unconsumed, so the map's default marker handling still
        // runs.
        return false;
    }

    @Override
    public void onMapLoaded() {
        // Repeats setupMap's camera move at zoom 15 once the map has finished loading.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(orderLatLng, 15));
    }


    /**
     * Both actions are matched on order id. The record's name is compared with the order id, code
     * is used as product type and description as status.
     */
    private class OrderChangeReceiver extends BroadcastReceiver {

        public OrderChangeReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The ".new" action acts only when description is "99" and code is "01" or "08". Then
            // it opens the detail screen and finishes. Any other combination leaves the screen as
            // it is.
            if ("com.galdarix.mecv.inapp.order.changed.new".equals(intent.getAction())) {
                PlainRecord pushOrderStatus = (PlainRecord) intent.getSerializableExtra("pushOrderStatus");
                if (pushOrderStatus.getName().equals(order.getOrderId())) {
                    if (pushOrderStatus.getCode().equals("01")) {
                        if (pushOrderStatus.getDescription().equals("99")) {
                            orderInfo.setStatus(pushOrderStatus.getDescription());
                            orderInfo.setPType("01");
                            startActivity(OrderDetailActivity.newIntent(SingleDriverInActivity.this, orderInfo));
                            finish();
                        }
                    } else if (pushOrderStatus.getCode().equals("08")) {
                        if (pushOrderStatus.getDescription().equals("99")) {
                            orderInfo.setStatus(pushOrderStatus.getDescription());
                            orderInfo.setPType("08");
                            startActivity(OrderDetailActivity.newIntent(SingleDriverInActivity.this, orderInfo));
                            finish();
                        }
                    }

                }
            } else {
                // The other action treats any record with a matching order id as accepted.
                PlainRecord pushOrderStatus = (PlainRecord) intent.getSerializableExtra("pushOrderStatus");
                //订单号是推送过来的和自己的订单号保持一致
                if (pushOrderStatus.getName().equals(order.getOrderId())) {
                    //接单成功
                    ToastUtils.postToastAlways("接单成功");
                    orderInfo.setPType(pushOrderStatus.getCode());
                    if (pushOrderStatus.getCode().equals("01")) {
                        orderInfo.setStatus(pushOrderStatus.getDescription());
                        startActivity(OrderDetailActivity.newIntent(SingleDriverInActivity.this, orderInfo));
                    } else if (pushOrderStatus.getCode().equals("08")) {
                        orderInfo.setStatus(pushOrderStatus.getDescription());
                        startActivity(OrderDetailActivity.newIntent(SingleDriverInActivity.this, orderInfo));
                    }
                    // Finishes for every matching order id, even when code is neither "01" nor
                    // "08" and no detail screen was opened.
                    finish();
                }
            }
        }
    }


    private class ProgressTicker implements Runnable {

        @Override
        public void run() {
            // The loop tests before each sleep. With 10 on every tick it stops after 6 ticks (60);
            // with 1 every time it runs 51 ticks.
            while (waitSeconds <= 50) {
                try {
                    // An interrupt is only logged. The loop keeps running until waitSeconds passes
                    // 50.
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Math.random() * 10 + 1 lies in [1, 11), and the int cast truncates it. For
                // example, 0.95 gives 10.5, which becomes 10.
                int t1 = (int) ((Math.random() * 10 + 1)); // 取值范围[1,10]
                waitSeconds = t1 + waitSeconds;
                Message msg = new Message();
                // A fresh Message is built each tick with what = -1, and handler decides what that
                // does.
                msg.what = -1;
                handler.sendMessage(msg);
            }
        }
    }
}
