/*
 * Shows the detail of one order. onCreate first draws the title, header, info and sum views from
 * the OrderSummary passed in the launch intent, then asks the server for the full TradeDetail and
 * hands the reply to OrderDetailCallback. orderDetail starts as null, so clicks, part of the title
 * logic and the leave-time broadcasts all check it first. Footer buttons call back into the three
 * OrderActionListener actions for cancel, pay and review. A local broadcast receiver reloads the
 * detail when a status push for the same order arrives, and leaving the screen broadcasts the
 * latest status to other screens.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.framework.widget.IosDialog;
import com.galdarix.rrs.framework.widget.OrderHeadView;
import com.galdarix.rrs.mecv.MyApp;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.myorder.OrderExtras;
import com.galdarix.rrs.mecv.client.order.OrderActionListener;
import com.galdarix.rrs.mecv.client.order.OrderFooterView;
import com.galdarix.rrs.mecv.client.order.OrderInfoView;
import com.galdarix.rrs.mecv.client.order.OrderListView;
import com.galdarix.rrs.mecv.client.order.OrderSumView;
import com.galdarix.rrs.mecv.client.order.OrderSummary;
import com.galdarix.rrs.mecv.client.order.TradeDetail;
import com.galdarix.rrs.mecv.client.receiver.LocalOrderReceiver;

import unnamed.ActionEvent;
import unnamed.CarOrder;
import unnamed.IntParser;
import unnamed.OrderDisplayUtils;
import unnamed.PaymentOptions;
import unnamed.PlainRecord;
import unnamed.RequestBuilder;

/**
 * 订单详情
 */
@SuppressWarnings("ConstantConditions")
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderActionListener {


    /**
     * Set by ButterKnife.bind in onCreate and written directly by the binder, which is why these
     * fields keep package access.
     */
    @Bind(R.id.viewOrderHeadView)
    OrderHeadView viewOrderHeadView;
    @Bind(R.id.viewOrderInfo)
    OrderInfoView viewOrderInfo;
    @Bind(R.id.viewOrderSum)
    OrderSumView viewOrderSum;
    @Bind(R.id.viewRNDSpec)
    LinearLayout viewRNDSpec;
    @Bind(R.id.viewRemark)
    LinearLayout viewRemark;
    @Bind(R.id.viewOrderList)
    OrderListView viewOrderList;

    @Bind(R.id.detail_txtTakeaddress)
    TextView takeAddress;

    @Bind(R.id.txtDetailAddress)
    TextView txtDetailAddress;
    @Bind(R.id.ivSendCall)
    ImageView ivSendCall;

    @Bind(R.id.viewOrderFooter)
    OrderFooterView viewOrderFooter;

    @Bind(R.id.txtSendName)
    TextView txtSendName;//发送人

    /**
     * These two views sit inside OrderInfoView, so they are looked up by id in bindClickListeners
     * and not bound by annotation.
     */
    private LinearLayout driverInfoView;
    private ImageView callImageView;

    /**
     * Full detail from the server; null until it is set from outside this class, and most actions
     * do nothing or would fail before then.
     */
    TradeDetail orderDetail;
    /**
     * Summary read from the launch intent; it supplies the order id and type for every request,
     * and the receiver overwrites its status.
     */
    private OrderSummary orderInfoLite;
    /**
     * Request code for JudgeActivity, matched again in onActivityResult.
     */
    private final int judgeRequestCode = 101;
    OrderStatusReceiver statusReceiver;

    /**
     * One reusable payload object, filled just before each broadcast in onBackPressed and
     * onDestroy.
     */
    OrderExtras orderCache = new OrderExtras();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // Must come first: every later step in onCreate dereferences orderInfoLite, so a launch
        // without the extra written by newIntent throws a NullPointerException.
        readOrderFromIntent(getIntent());
        viewOrderFooter.setOrderButtomControl(this);
        updateTitle(orderInfoLite.getStatus(),orderInfoLite.getPayType(), orderInfoLite.getPayState());
        updateMonitorButton(orderInfoLite.getStatus(), orderInfoLite.getOrderId());
        viewOrderInfo.initUIWithLite(orderInfoLite);
        viewOrderSum.initUIWithLite(orderInfoLite);
        // If either pay field is empty the header gets 0 and 0; otherwise both are parsed with
        // Integer.parseInt, so a non-numeric value throws NumberFormatException. Example: status
        // "01", payType "1", payState "1" leads to HEAD_TYPE_NO_STATUS.
        if(StringUtils.isEmpty(orderInfoLite.getPayType()) || StringUtils.isEmpty(orderInfoLite.getPayState())){
            updateHeadStatus(orderInfoLite.getStatus(), 0,0);
        }else{
            updateHeadStatus(orderInfoLite.getStatus(), Integer.parseInt(orderInfoLite.getPayType()),Integer.parseInt(orderInfoLite.getPayState()));
        }
        bindClickListeners();
        // Registered on the application-wide LocalBroadcastManager; onDestroy unregisters it from
        // the same manager.
        statusReceiver = new OrderStatusReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galdarix.mecv.inapp.order.changed.new");
        LocalBroadcastManager.getInstance(MyApp.getInstance()).registerReceiver(statusReceiver, filter);
        // Sent last, after the views and the receiver are ready for the reply.
        requestOrderDetail();
    }

    private void bindClickListeners() {
        // Both views are looked up inside viewOrderInfo, so that layout must contain
        // viewDriverInfo and tvCall.
        driverInfoView = (LinearLayout) viewOrderInfo.findViewById(R.id.viewDriverInfo);
        callImageView = (ImageView) viewOrderInfo.findViewById(R.id.tvCall);
        driverInfoView.setOnClickListener(this);
        callImageView.setOnClickListener(this);
        viewRNDSpec.setOnClickListener(this);
        viewRemark.setOnClickListener(this);
        ivSendCall.setOnClickListener(this);
    }

    /**
     * Head modes: HEAD_TYPE_TIMELINE for statuses 02, 04, 05 and 06; HEAD_TYPE_NO_STATUS for
     * status 01 paid with payWay 1 and payStatus 1; HEAD_TYPE_STATUS with a cancelled or finished
     * badge when payment is not allowed and the status is not 80; HEAD_TYPE_NO_STATUS in all other
     * cases. The first matching branch wins.
     */
    void updateHeadStatus(String orderStatus, int payWay, int payStatus) {
        if("02".equals(orderStatus) || "04".equals(orderStatus) || "05".equals(orderStatus) || "06".equals(orderStatus)){
            viewOrderHeadView.init(OrderHeadView.HEAD_TYPE_TIMELINE);
            viewOrderHeadView.setTimeLineStatus(OrderDisplayUtils.getSettlementType(orderStatus));
        }else if("01".equals(orderStatus) && payWay==1 && payStatus==1){
            viewOrderHeadView.init(OrderHeadView.HEAD_TYPE_NO_STATUS);
        } else if(!PaymentOptions.isPaymentAllowed(payWay, payStatus) && !"80".equals(orderStatus)){
            viewOrderHeadView.init(OrderHeadView.HEAD_TYPE_STATUS);
            // Reached only when payment is not allowed and the status is not "80". Example: payWay
            // 1, payStatus 2, status "97" gives the dispatch-timeout label; payWay 3, payStatus 1,
            // status "97" gives the same; any other "97" gives the automatic-cancel label.
            if(payWay == 1 && payStatus == 2 && "97".equals(orderStatus)){
                viewOrderHeadView.setOrderStatus(R.drawable.cancelled_icon, "派单超时取消");
            }else if(payWay != 1 && payStatus == 1 && "97".equals(orderStatus)){
                viewOrderHeadView.setOrderStatus(R.drawable.cancelled_icon, "派单超时取消");
            }else if("97".equals(orderStatus)){
                viewOrderHeadView.setOrderStatus(R.drawable.cancelled_icon, "自动取消");
            }else if("98".equals(orderStatus)){
                viewOrderHeadView.setOrderStatus(R.drawable.cancelled_icon, "客户取消");
            }else if("99".equals(orderStatus)){
                viewOrderHeadView.setOrderStatus(R.drawable.cancelled_icon, "客服取消");
            }else if("95".equals(orderStatus)){
                viewOrderHeadView.setOrderStatus(R.drawable.cancelled_icon, "支付超时取消");
            }else{
                viewOrderHeadView.setOrderStatus(R.drawable.icon_yiwancheng, "已完成");
            }
        } else {
            viewOrderHeadView.init(OrderHeadView.HEAD_TYPE_NO_STATUS);
        }
    }

    /**
     * Later setTitle calls replace earlier ones, so the precedence is: payment-abnormal text, then
     * pending-payment text, then the plain status text. Before orderDetail is set, only the first
     * two steps can apply.
     */
    public void updateTitle(String orderStatus, String payWay, String payStatus) {
        setTitle(OrderDisplayUtils.getOrderStatusText(orderStatus));
        if (PaymentOptions.isAllOnline(orderStatus, payWay, payStatus)) {
            setTitle("已下单待支付");
        }
        if (orderDetail != null && OrderDisplayUtils.isNotActionable(orderDetail)) {
            setTitle("订单支付异常");
        }
    }


    final void requestOrderDetail() {
        RequestBuilder requestBuilder = new RequestBuilder(new OrderDetailCallback(this));
        requestBuilder.setResponseClass(TradeDetail.class);
        requestBuilder.addParam("userId", UserAccount.getInstance().getUserId());
        requestBuilder.addParam("userTel", UserAccount.getInstance().getPhone());
        requestBuilder.addParam("orderId", orderInfoLite.getOrderId());
        // The service code depends on product type and status. Example: PType "08" with statusCode
        // 9 uses "302008"; PType "01" with statusCode 3 uses "302003". Other types set no code
        // here, and a null PType throws.
        if (orderInfoLite.getPType().equals("08")) {
            if (orderInfoLite.getStatusCode()>= 8) {
                requestBuilder.setServiceCode("302008");
            } else {
                requestBuilder.setServiceCode("302006");
            }
        } else if (orderInfoLite.getPType().equals("01")) {
            if (orderInfoLite.getStatusCode() >= 8) {
                requestBuilder.setServiceCode("302005");
            } else {
                requestBuilder.setServiceCode("302003");
            }
        }
        // The reply may be cached and a loading indicator is shown; this method also runs again
        // whenever the receiver sees a push for this order.
        requestBuilder.setCacheable(true);
        requestBuilder.setShowLoading(true);
        sendRequest(requestBuilder);
    }

    /**
     * The footer layout follows the order type code: 101 shows KEY_STATUS_TYPE_DONE with detail,
     * 102 shows KEY_STATUS_TYPE_UNKNOWN with no detail, and any other code shows
     * KEY_STATUS_TYPE_ON_DOING with detail.
     */
    final void refreshFooter() {
        // The status is reported first, before the footer layout is chosen.
        updateOrderStatus(orderDetail.getOrderId(), orderDetail.getStatus());
        if (OrderDisplayUtils.getOrderTypeCode(orderDetail.getStatus()) == 101) {
            viewOrderFooter.init(OrderFooterView.KEY_STATUS_TYPE_DONE);
            viewOrderFooter.updateUI(orderDetail);
        } else if(OrderDisplayUtils.getOrderTypeCode(orderDetail.getStatus()) == 102) {
            viewOrderFooter.init(OrderFooterView.KEY_STATUS_TYPE_UNKNOWN);
        } else {
            viewOrderFooter.init(OrderFooterView.KEY_STATUS_TYPE_ON_DOING);
            viewOrderFooter.updateUI(orderDetail);
        }
    }


    /**
     * Thin pass-through; OrderDisplayUtils.reportIfAbove decides from the status code whether
     * anything is reported.
     */
    public void updateOrderStatus(String orderId, String statusCode) {
        OrderDisplayUtils.reportIfAbove(orderId, statusCode);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until the full detail exists, because every branch reads orderDetail.
        if (orderDetail == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.viewDriverInfo:
                Intent intent = new Intent(this, CommonDriverDetail.class);
                intent.putExtra("driverID", orderDetail.getCId());
                startActivity(intent);
                break;
            // Confirm dialog for the delivery contact's number; what confirm and cancel do is left
            // to the two listener objects, each given this activity.
            case R.id.ivSendCall:
                IosDialog.Builder driverDialog = new IosDialog.Builder(this);
                driverDialog.setMessage("确认呼叫" + orderDetail.getDeliveryMobile() + "？").setPositiveButton("确认", new OrderDetailConfirmListener(this))
                        .setNegativeButton("取消", new OrderDetailNeutralListener(this));
                driverDialog.create().show();
                break;
            // Same dialog pattern for the driver's number, with a different pair of listeners.
            case R.id.tvCall:
                IosDialog.Builder startDialog = new IosDialog.Builder(this);
                startDialog.setMessage("确认呼叫" + orderDetail.getDriverTel() + "？").setPositiveButton("确认", new OrderDetailCancelConfirmListener(this))
                        .setNegativeButton("取消", new OrderDetailDismissListener(this));
                startDialog.create().show();
                break;
            // Remarks and goods description share GoodsDescActivity and the "goods_desc" extra;
            // only the page code differs: "02" for remarks, "01" for goods description.
            case R.id.viewRemark:
                Intent intent1 = new Intent(this, GoodsDescActivity.class);
                intent1.putExtra(GoodsDescActivity.EXTRA_PAGE, "02");
                intent1.putExtra("goods_desc", orderDetail.getRemarks());
                startActivity(intent1);
                break;
            case R.id.viewRNDSpec:
                Intent intent2 = new Intent(this, GoodsDescActivity.class);
                intent2.putExtra(GoodsDescActivity.EXTRA_PAGE, "01");
                intent2.putExtra("goods_desc", orderDetail.getGoodsDesc());
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * ACTION_CALL needs CALL_PHONE. Without that grant the permission is requested instead.
     */
    void dialPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        } else {
            // Request code 1; onPermissionsGranted here is empty, so a grant does not place the
            // call by itself.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }

    /**
     * Cancel confirmation. The positive button, labelled "not now", gets the dismiss listener; the
     * negative one, labelled "yes", gets OrderDetailCancelListener together with the builder.
     */
    @Override
    public void onPrimaryAction() {
        IosDialog.Builder cancelDialog = new IosDialog.Builder(this);
        cancelDialog.setMessage("您确定要取消订单吗？")
                .setPositiveButton("暂不取消", new OrderDetailDismissListener2(this))
                .setNegativeButton("是", new OrderDetailCancelListener(this, cancelDialog));
        cancelDialog.create().show();
    }

    /**
     * Service "302014" with the order id and the account's company id as custId; orderStatus is
     * passed on to the callback. orderDetail must already be set.
     */
    void requestPayStatus(String orderStatus) {
        RequestBuilder requestBuilder = new RequestBuilder(new OrderDetailCancelCallback(this, orderStatus));
        requestBuilder.addParam("orderId", orderDetail.getOrderId());
        requestBuilder.addParam("custId", UserAccount.getInstance().getCompanyId());
        requestBuilder.setServiceCode("302014");
        sendRequest(requestBuilder);
    }

    /**
     * Only these attributes are carried to the payment page, and the product type is fixed to
     * "01". sendY takes deliveryY and sendX takes deliveryX.
     */
    @Override
    public void onSecondaryAction() {//跳转支付页
        Intent i = new Intent(this,ChoicePayTypeActivity.class);
        Bundle b = new Bundle();
        CarOrder order = new CarOrder();
        order.setProductType("01");
        order.setOrderId(orderDetail.getOrderId());
        order.setCarId(orderDetail.getCId());
        order.setSubmitDate(orderDetail.getSubmitDate());
        order.setTakeType(orderDetail.getReceiveType());
        order.setSendY(orderDetail.getDeliveryY());
        order.setSendX(orderDetail.getDeliveryX());
        order.setCustAmounts(orderDetail.getCustAmounts());
        // Stored under the key "order"; CarOrder must be Serializable for putSerializable.
        b.putSerializable("order",order);
        i.putExtras(b);
        startActivity(i);
    }

    @Override
    public void onTertiaryAction() {
        // The result returns through onActivityResult under judgeRequestCode.
        startActivityForResult(JudgeActivity.newIntent(this, orderDetail.getOrderId()), judgeRequestCode);
    }

    @Override
    public void onTimerFinished() {
        // Tells the caller with RESULT_OK that the order changed, then closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from JudgeActivity closes this screen and passes RESULT_OK on; any
        // other request code goes to BaseActivity.
        if (requestCode == judgeRequestCode) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * The latest status, order id and payState are broadcast so other screens can refresh that
     * order. Nothing is sent if the detail never loaded.
     */
    @Override
    protected void onDestroy() {
        if (orderDetail != null) {
            orderCache.setOrderStatus(orderDetail.getStatus());
            orderCache.setOrderId(orderDetail.getOrderId());
            orderCache.setPayStatus(orderDetail.getPayState());
            LocalOrderReceiver.sendOrderBroadcast(orderCache);
        }
        super.onDestroy();
        // Unregistered after super.onDestroy, from the same manager used for registration.
        LocalBroadcastManager.getInstance(MyApp.getInstance()).unregisterReceiver(statusReceiver);
    }

    /**
     * This screen asks for no permissions up front; CALL_PHONE is requested on demand in
     * dialPhone.
     */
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

    /**
     * Sends the same payload as onDestroy before normal back handling, and only when the detail
     * has loaded.
     */
    @Override
    public void onBackPressed() {
        if(orderDetail != null){
            orderCache.setOrderStatus(orderDetail.getStatus());
            orderCache.setOrderId(orderDetail.getOrderId());
            orderCache.setPayStatus(orderDetail.getPayState());
            LocalOrderReceiver.sendOrderBroadcast(orderCache);
        }
        super.onBackPressed();
    }

    /**
     * The key must match readOrderFromIntent; the summary travels as a Serializable extra.
     */
    public static Intent newIntent(Context context, OrderSummary orderInfo) {
        Intent i = new Intent(context, OrderDetailActivity.class);
        i.putExtra("arg_order_info_lite", orderInfo);
        return i;
    }

    private void readOrderFromIntent(Intent i) {
        orderInfoLite = (OrderSummary) i.getSerializableExtra("arg_order_info_lite");
    }

    final void updateMonitorButton(String status, final String orderId) {
        // Shows the monitor button for "02", "04", "05" and "06", or any status that parses to 8
        // or more. parseIntOrZero turns non-numeric text into 0, which hides it. Example: "10" and
        // "97" show it; "03" hides it.
        if ("02".equals(status) || "04".equals(status) || "05".equals(status) || "06".equals(status) || 8 <= IntParser.parseIntOrZero(status)) {
            getRightTitleView().setVisibility(View.VISIBLE);
            getRightTitleView().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_title_bar_monitor_normal, 0);
            getRightTitleView().setOnClickListener(new MapNavigateClickListener(this, orderId, status));
        } else {
            getRightTitleView().setVisibility(View.GONE);
        }
    }

    /**
     * Reacts only after the detail has loaded and only to pushes whose record name equals this
     * order's id; the record description becomes the new status, and then the detail is requested
     * again.
     */
    private class OrderStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PlainRecord record = (PlainRecord) intent.getSerializableExtra("pushOrderStatus");
            if (record != null) {
                if (orderDetail != null && record.getName().equals(orderInfoLite.getOrderId())) {
                    orderInfoLite.setStatus(record.getDescription());
                    requestOrderDetail();
                }
            }
        }
    }
}
