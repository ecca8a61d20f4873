/*
 * Shows the amount of an order passed in by intent and lets the user pick the Alipay row or the
 * other pay row. The next-step button then runs the Alipay payment path. Submitting sends a
 * service request. sendPayNotify starts the Alipay payer with this screen's Handler, and
 * handleAlipayResult reads the returned result string, starting a server check of the payment when
 * the status is 9000. The order field, read in onCreate, is shared by every later step, and
 * payType records the last row tapped. Back press asks before leaving, and backToOrder either
 * opens the order detail screen or just closes.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.utils.DisplayFormatter;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.framework.widget.IosDialog;
import com.galdarix.rrs.framework.widget.LoadingDialog;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.order.OrderSummary;

import unnamed.ActionEvent;
import unnamed.ActivityStack;
import unnamed.AlipayPayer;
import unnamed.AlipayResult;
import unnamed.CarOrder;
import unnamed.OrderDisplayUtils;
import unnamed.PageInfo;
import unnamed.RequestBuilder;
import unnamed.TradeResult;

public class ChoicePayTypeActivity extends BaseActivity implements View.OnClickListener
{
    @Bind(R.id.ll_pay_type_alipay)
    LinearLayout llPayTypeAlipay;
    @Bind(R.id.ll_pay_type_wchat)
    LinearLayout    llPayTypeWchat;
    @Bind(R.id.iv_alipay_check)
    ImageView       ivAlipayCheck;
    @Bind(R.id.iv_weichat_check)
    ImageView       ivWeichatCheck;
    @Bind(R.id.tv_money_count)
    TextView        tvMoneyCount;
    @Bind(R.id.bt_next_step)
    Button          btNextStep;
    /**
     * Holds 0 for the Alipay row and 1 for the other row. As an int field it starts at 0, so
     * pressing next-step without tapping a row still takes the Alipay path. backToOrder sends it
     * on as the string "0" or "1".
     */
    private int     payType;
    /**
     * Set by showOrderMoney from the "order" extra. The submit, notify, verify, query,
     * open-next-screen and back-to-order steps all read it, so it must be set before any click.
     */
    private CarOrder order;
    /**
     * Optional "driverobj" extra, which openSingleDriverIn forwards only when it is present.
     */
    PageInfo driverObj;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_type_choice);
        ButterKnife.bind(this);
        // Runs after bind because it writes into tvMoneyCount, and before any click so that order
        // is set. An intent without an "order" extra makes it fail on the null order.
        showOrderMoney();
        driverObj = (PageInfo) getIntent().getSerializableExtra("driverobj");
        // The contains check keeps this activity from being added twice to the shared stack that
        // openSingleDriverIn later calls finishAll on.
        if (!ActivityStack.activityStack.contains(this)) {
            ActivityStack.addActivity(this);
        }
    }
    
    
    private void showOrderMoney()
    {
        order = (CarOrder) getIntent().getSerializableExtra("order");
        // The amount goes through the display helper here, while sendPayNotify converts the same
        // value with centsToYuan.
        String money = OrderDisplayUtils.formatAmountOneDecimal(order.getCustAmounts());
        String moneyText = getResources().getString(R.string.money_value, money);
        tvMoneyCount.setText(moneyText);
    }
    
    
    @Override
    public void onPermissionsGranted(String[] permissions)
    {
    
    }
    
    
    @Override
    public void onPermissionsDenied(String[] permissions)
    {
    
    }
    
    
    @Override
    public String[] getRequiredPermissions()
    {
        return new String[0];
    }
    
    
    @Override
    public void onNetworkConnected() {}
    
    
    @Override
    public void onNetworkDisconnected() {}
    
    
    @Override
    public void onPluginAttached(ActionEvent event) {}
    
    
    @Override
    public void onPluginDetached(ActionEvent event) {}
    
    
    @Override
    public void onPluginStarted(ActionEvent event) {}
    
    
    @Override
    public void onPluginStopped(ActionEvent event) {}
    
    
    @OnClick({R.id.ll_pay_type_alipay,
            R.id.ll_pay_type_wchat,
            R.id.bt_next_step})
    @Override
    public void onClick(View v)
    {
        // Only the three bound ids have a branch; any other id does nothing.
        switch (v.getId()) {
            case R.id.ll_pay_type_alipay:
                payType = 0;
                updateCheckIcons(ivAlipayCheck);
                break;
            case R.id.ll_pay_type_wchat:
                payType = 1;
                updateCheckIcons(ivWeichatCheck);
                break;
            case R.id.bt_next_step:
                goToPay();
                break;
        }
    }
    
    
    private void goToPay()
    {
        // Only payType 0 leads to a request; with payType 1 the button does nothing.
        if (payType == 0) {
            submitPayRequest();
        }
    }
    
    
    /**
     * Compares references so that the icon passed in is shown and the other is hidden, which
     * leaves exactly one check mark visible after any row tap.
     */
    private void updateCheckIcons(ImageView view)
    {
        ivWeichatCheck.setVisibility(ivWeichatCheck == view ? View.VISIBLE : View.GONE);
        ivAlipayCheck.setVisibility(ivAlipayCheck == view ? View.VISIBLE : View.GONE);
    }
    
    
    private void submitPayRequest()
    {
        // The callback gets this activity and the response is parsed as TradeResult. The request
        // carries the order id and the current user id, plus fixed event, business and service
        // codes.
        RequestBuilder builder = new RequestBuilder(new ChoicePayResultCallback(this));
        builder.setResponseClass(TradeResult.class);
        builder.addParam("orderId", order.getOrderId());
        builder.addParam("userId", UserAccount.getInstance().getUserId());
        builder.addParam("eventType", "ET03");
        builder.addParam("bizType", "BIZ04");
        builder.setServiceCode("302015");
        this.sendRequest(builder);
    }
    
    
    /**
     * Built once per activity instance and handed to every AlipayPayer that sendPayNotify creates.
     */
    private Handler handler = new ChoicePayTypeHandler(this);
    
    
    /**
     * payCode is passed straight to the payer together with the amount in yuan. The notify URL is
     * set statically on AlipayPayer before pay is called.
     */
    final void sendPayNotify(String payCode)
    {
        AlipayPayer alipayPayer = new AlipayPayer(this, handler);
        AlipayPayer.setNotifyUrl("http://pay.example/protocol/pay/notify");
        String price = centsToYuan(order.getCustAmounts());
        alipayPayer.pay(price, payCode);
    }
    
    
    /**
     * Divides the amount by 100 as a float and prints the result. For example, "1250" gives "12.5"
     * and "5" gives "0.05". An empty string, null, or any value Float.valueOf rejects gives "0.0".
     */
    private String centsToYuan(String cents)
    {
        String yuan;
        if (TextUtils.isEmpty(cents)) {
            yuan = "0.0";
        } else {
            try {
                yuan = "" + Float.valueOf(cents) / 100;
            } catch (Exception e) {
                e.printStackTrace();
                yuan = "0.0";
            }
        }
        return yuan;
    }
    
    
    void handleAlipayResult(String result)
    {
        AlipayResult alipayResult = new AlipayResult(result);
        // Re-enables the Alipay row for every result, before the status is read.
        llPayTypeAlipay.setEnabled(true);
        DisplayFormatter.extractOutTradeNo(alipayResult.getResult());
        // 获取交易状态码
        String resultStatus = alipayResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // The server check starts before the success toast is shown.
            verifyPayment();
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.equals(resultStatus, "8000")) {
            ToastUtils.postToast("支付失败");
        } else {
            // 其他值判断为支付失败
            ToastUtils.postToast("支付失败");
        }
    }
    
    
    /**
     * Shows a loading dialog and builds the check request with the order id. It hands the builder
     * to a thread instead of sending it here, and the callback receives the dialog along with the
     * activity.
     */
    private void verifyPayment()
    {
        LoadingDialog dialog = new LoadingDialog(this);
        dialog.show();
        dialog.setMessage("正在校验...");
        RequestBuilder builder = new RequestBuilder(new ChoicePayTypeCallback(this, dialog));
        builder.setResponseClass(TradeResult.class);
        builder.addParam("orderId", order.getOrderId());
        builder.setServiceCode("302029");
        new PayTypeDelayThread(this, builder).start();
    }
    
    
    /**
     * Both error dialogs use the same message and differ only in the listener objects on their
     * buttons.
     */
    final void showPayErrorDialog()
    {
        IosDialog iosDialog = new IosDialog.Builder(this).setMessage("支付异常\n请联系客服4000000000")
                .setNegativeButton("确定", new ChoicePayTypeDismissListener2(this))
                .setPositiveButton("取消", new ChoicePayTypeCancelListener(this))
                .create();
        iosDialog.show();
    }
    
    
    final void showPayErrorRetryDialog()
    {
        IosDialog iosDialog = new IosDialog.Builder(this).setMessage("支付异常\n请联系客服4000000000")
                .setNegativeButton("确定", new ChoicePayTypeDismissListener(this))
                .setPositiveButton("取消", new ChoicePayTypeDismissListener3(this))
                .create();
        iosDialog.show();
    }
    
    
    final void openSingleDriverIn()
    {
        ToastUtils.postToast("支付宝检验成功，推送订单");
        Intent intent = new Intent(this, SingleDriverInActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("order", order);
        if (driverObj != null) {
            extras.putSerializable("driverobj", driverObj);
        }
        // driverObj is added only when it is non-null, so otherwise the next screen sees no
        // "driverobj" key.
        intent.putExtras(extras);
        // Paid online: a cancel on the next screen shows the refund notice.
        intent.putExtra("payType", "01");
        intent.putExtra("payStatus", "02");
        startActivity(intent);
        // Called after startActivity, so the next screen's launch is already requested when the
        // activities held in ActivityStack are closed.
        ActivityStack.finishAll();
    }
    
    
    /**
     * Sends the order and user ids; unlike submitPayRequest, it sets no response class.
     */
    final void queryOrderStatus()
    {
        RequestBuilder builder = new RequestBuilder(new ChoicePayTypeCallback2(this));
        builder.addParam("orderId", order.getOrderId());
        builder.addParam("userId", UserAccount.getInstance().getUserId());
        builder.setServiceCode("302031");
        this.sendRequest(builder);
    }
    
    
    @Override
    public void onBackPressed()
    {
        // super is not called, so back never closes this screen directly; leaving goes through the
        // dialog's listeners.
        showUnpaidExitDialog();
    }
    
    
    private void showUnpaidExitDialog()
    {
        new IosDialog.Builder(this).setMessage("订单未支付\n是否返回")
                .setNegativeButton("确定", new ChoicePayTypeCancelListener2(this))
                .setPositiveButton("取消", new ChoicePayTypeNeutralListener(this))
                .create()
                .show();
    }
    
    
    final void backToOrder()
    {
        // Defaults to false when the extra is missing, which takes the plain finish branch.
        boolean keyOrderLater = getIntent().getBooleanExtra("key_order_later", false);
        if (keyOrderLater) {
            // Builds a summary from the order with pay state and status both "01" so
            // OrderDetailActivity can be opened from it. This screen then closes after starting
            // the detail screen.
            OrderSummary orderSummary = new OrderSummary();
            orderSummary.setPType(order.getProductType());
            orderSummary.setOrderId(order.getOrderId());
            orderSummary.setPayType("" + payType);
            orderSummary.setPayState("01");
            orderSummary.setStatus("01");
            Intent intent = OrderDetailActivity.newIntent(this, orderSummary);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }
}
