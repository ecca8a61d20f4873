/*
 * Drives the second step of a delivery order. It rebuilds route, price and drop-off data from the
 * intent, sends requests for a service option list, a coupon response and a car list, and lets the
 * user toggle the carrying and receipt services and choose payment type, coupon and driver mode
 * before submitting. onCreate binds the views, then initData reads the extras, restores any saved
 * form and sends the price request. Server replies go to separate callback objects built with this
 * activity. Form state lives in fields shared by onClick, onActivityResult, submitOrder and
 * onBackPressed. Statics on GoDeliverGoodsOneActivity and MainActivity also shape the totals and
 * request params.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.AddAndSubView;
import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.utils.DateUtils;
import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.WebActivity;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.db.AddressStore;
import com.galdarix.rrs.mecv.client.widget.DriverTypePop;
import com.galdarix.rrs.mecv.client.widget.PayPopup;
import com.galdarix.rrs.mecv.client.widget.PriceText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import unnamed.ActivityStack;
import unnamed.AppFlags;
import android.support.v4.content.ContextCompat;
import unnamed.CarOrder;
import unnamed.Params;
import unnamed.CouponResponse;
import unnamed.DeliveryAddress;
import unnamed.DeliveryInfo;
import unnamed.PageInfo;
import unnamed.DriverOptions;
import unnamed.ActionSheet;
import unnamed.ActionSheetListener;
import unnamed.ItemInterface;
import unnamed.ItemListResponse;
import unnamed.MoneyCalc;
import unnamed.CardInfo;
import unnamed.OrderDisplayUtils;
import unnamed.PaymentOption;
import unnamed.ProductResponse;
import unnamed.RequestBuilder;
import unnamed.ServiceListResponse;
import unnamed.ValueHolder;
import unnamed.ActionEvent;
import unnamed.XmlSanitizer;

/**
 * Second order screen. It reads the route, price and address data from the intent extras, lets the
 * user pick carrying and receipt services, payment type, coupon and driver mode, and then submits
 * the order. Pressing back packs the form into a CardInfo and returns it as "data".
 * restoreOrderInfo reads the same layout from the "bean" extra.
 */
public class GoDeliverGoodsTwoActivity extends BaseActivity implements
		View.OnClickListener, ActionSheetListener {

	@Bind(R.id.rt_push_deliver)
	RelativeLayout rtPushDeliver;
	@Bind(R.id.rt_pay_type)
	RelativeLayout rtPayType;
	@Bind(R.id.bt_confirmation_order)
	Button btConfirmationOrder;
	@Bind(R.id.tv_push_driver)
	TextView tvPushDriver;
	@Bind(R.id.rt_select_coupons)
	RelativeLayout rtSelectCoupons;// 选择优惠券
	@Bind(R.id.tv_select_pay_type)
	TextView tvSelectPayType;// 付款方式
	@Bind(R.id.iv_carry)
	ImageView ivCarry;// 搬运
	@Bind(R.id.tv_carry)
	TextView tvCarry;// 搬运文字
	@Bind(R.id.ly_carry)
	LinearLayout lyCarry;// 搬运布局
	@Bind(R.id.iv_receipt)
	ImageView ivReceipt;// 回单
	@Bind(R.id.tv_receipt)
	TextView tvReceipt;// 回单文字
	@Bind(R.id.ly_receipt)
	LinearLayout lyReceipt;// 回单布局
	@Bind(R.id.et_goods_inf)
	EditText etGoodsInf;// 物品信息
	@Bind(R.id.addandsubView)
	AddAndSubView addandsubView;
	@Bind(R.id.rt_driver_world)
	RelativeLayout rtDriverWorld;
	@Bind(R.id.tv_count_money)
	PriceText tvCountMoney;// 合计费用
	@Bind(R.id.tv_freight)
	PriceText tvFreight;// 运费
	@Bind(R.id.tv_money_address_num)
	PriceText tvMoneyAddressNum;// 超出数量产生的费用
	@Bind(R.id.tv_coupons)
	TextView tvCoupons; // 优惠券信息
	@Bind(R.id.view)
	LinearLayout view;

	@Bind(R.id.viewBanYun)
	View viewBanYun;
	@Bind(R.id.viewHuidan)
	View viewHuidan;
	@Bind(R.id.tvBanyun)
	TextView tvBanyun;
	@Bind(R.id.tvHuidan)
	TextView tvHuidan;
	@Bind(R.id.tv_mycouple_num)
	TextView tvMycoupleNum;
	@Bind(R.id.viewCoupons)
	LinearLayout viewCoupons;
	@Bind(R.id.tv_remark)
	TextView txtRemark;
	@Bind(R.id.ll_multi_address)
	LinearLayout ll_multi_address;

	/**
	 * Read by selectBestCoupon. When it is null or holds no coupons, the full undiscounted total
	 * is shown instead.
	 */
	CouponResponse couponResult;
	/**
	 * Sent with the price request and on submit. It is also saved in the CardInfo's imageUrl on
	 * back.
	 */
	String payType = "01";
	/**
	 * Price breakdown from the "moneyCal" extra. Its amounts are parsed as integers, so they must
	 * be digit strings. requestOrderPrice, selectBestCoupon and submitOrder use it directly, so
	 * the extra must be present.
	 */
	MoneyCalc moneyCalc;
	private DeliveryAddress history;
	private   ItemListResponse carType;
	/**
	 * String amount of the largest coupon, as found by selectBestCoupon.
	 */
	private String couponAmount;

	TextView tvPayTypeLabel;
	/**
	 * Request codes matched in onActivityResult; the two values must stay distinct.
	 */
	private static final int ACTIVITY_REQUEST_DRIVERWORLD = 10;
	private static final int ACTIVITY_REQUEST_COUPONS = 11;
	String couponId = "";
	/**
	 * Makes requestCarList send its request at most once per activity instance.
	 */
	boolean carListRequested = false;
	private boolean carryChecked;
	boolean receiptChecked;
	/**
	 * Compared with the untrimmed text on submit, so leading and trailing spaces count toward the
	 * limit.
	 */
	private final int maxGoodsLength = 100;// 物品信息的长度上限

	/**
	 * Built in initData from deliveryMaps and sent whole as the deliveryList param.
	 */
	private ArrayList<DeliveryInfo> deliveryAddresses;
	ProductResponse commonCarList;
	private Bundle extras;
	/**
	 * Sent as goodsAmount. This class only reads it, starting from 1.
	 */
	int goodsCount = 1;
	private String packageId;
	private ArrayList<HashMap<String, String>> deliveryMaps;
	private ValueHolder distance;
	/**
	 * Service option list. Entry 0 is always treated as carrying and entry 1 as receipt, so the
	 * list needs at least two entries whenever it is set.
	 */
	ServiceListResponse deliveryOptions;
	private String servicesIds = "";
	CarOrder orderResult;
	private String remarks = "";
	private int orderType = 1;
	String productType = "01";
	private String regionId;
	/**
	 * An empty string means the receipt service is not chosen. buildServicesIds calls equals on
	 * it, so it must never be null.
	 */
	String huidanId = "";
	/**
	 * An empty string means the carrying service is not chosen; like huidanId, it must never be
	 * null.
	 */
	private String banyunId = "";
	/**
	 * Rebuilt whenever the receipt state changes: the two-argument form is used while receipt is
	 * off and the one-argument form while it is on.
	 */
	PayPopup payPopup;
	/**
	 * Discount in the same units as the moneyCalc amounts. It is subtracted from totalAmount on
	 * submit, and a value of zero makes submitOrder clear couponId.
	 */
	int couponValue;
	DriverTypePop driverTypePop;
	PageInfo driverObj;
	/**
	 * Selects the submit API code: 1, 2 or 3. It is forced to 3 whenever the account holds a
	 * selected driver's car structure. Mode 2 needs at least one common driver.
	 */
	int sendMode = 1;
	/**
	 * Saved form from the "bean" extra. It is null for a fresh order, in which case onBackPressed
	 * creates one.
	 */
	private CardInfo orderInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_go_deliver_goods_two);
		// Must follow setContentView so the views exist; initData below writes to them.
		ButterKnife.bind(this);
		// Looked up by hand because this id has no bound field. restoreOrderInfo writes the
		// payment title into it, so it must be set before initData runs.
		tvPayTypeLabel = (TextView) findViewById(R.id.tv_select_pay_type1);

		driverObj = (PageInfo) getIntent().getSerializableExtra("driverobj");
		orderInfo = (CardInfo) getIntent().getSerializableExtra("bean");
		// initData and submitOrder read most of their input from this Bundle, so it must be set
		// before initData.
		extras = getIntent().getExtras();
		// Both service detail rows start hidden; restoreOrderInfo or a tap on a service shows one
		// of them.
		viewHuidan.setVisibility(View.GONE);
		viewBanYun.setVisibility(View.GONE);
		setTitle("日内达");
		getRightTitleView().setText("资费说明");
		getRightTitleView().setVisibility(View.VISIBLE);
		getRightTitleView().setOnClickListener(this);
		// Default popup for the no-receipt state. restoreOrderInfo and the receipt toggle may
		// replace it.
		payPopup = new PayPopup(this, 1);
		initData();
		setClickListeners();
		// Adds the activity to the shared stack only if it is not already there, avoiding a
		// duplicate entry.
		if (!ActivityStack.activityStack.contains(this))
			ActivityStack.addActivity(this);
		// Called after initData, so the service and price requests are sent before this one.
		requestCarList();
	}

	private void requestCarList() {
		if (!carListRequested) {
			RequestBuilder builder = new RequestBuilder(
					new GoDeliverGoodsTwoLoadCallback(this));
			builder.setResponseClass(ProductResponse.class);
			builder.setServiceCode("303015");
			builder.addParam("cId", UserAccount.getInstance().getCompanyId());
			builder.addParam("pageNo", "1");
			builder.addParam("pageSize", "1");
			builder.setShowLoading(true);
			sendRequest(builder);
			// The flag is set when the request is sent, not when the reply arrives, so a failed
			// request is not repeated by a later call.
			carListRequested = true;
		}
	}

	/**
	 * Permission and plugin callbacks do nothing here; getRequiredPermissions returns an empty
	 * array.
	 */
	@Override
	public void onPermissionsGranted(String[] grantedPermissions) {

	}

	@Override
	public void onPermissionsDenied(String[] deniedPermissions) {

	}

	@Override
	public String[] getRequiredPermissions() {
		return new String[] {};
	}

	/**
	 * Network state changes are ignored on this screen.
	 */
	@Override
	public void onNetworkConnected() {

	}

	@Override
	public void onNetworkDisconnected() {

	}

	private void initData() {
		// Reset first so the form starts in mode 1 unless the account forces mode 3.
		sendMode = 1;
		// With a selected driver's car structure the driver mode is fixed at 3, so the driver choice
		// row is hidden.
		if (UserAccount.getInstance().getSelectedDriverCarStructure() != null) {
			sendMode = 3;
			rtPushDeliver.setVisibility(View.GONE);
		}
		// The extra-fee row depends on the static extraFee on GoDeliverGoodsOneActivity; a value
		// of zero hides the row.
		if (GoDeliverGoodsOneActivity.extraFee == 0) {
			ll_multi_address.setVisibility(View.GONE);
		} else {
			tvMoneyAddressNum
					.setPriceWithCentLeft$(GoDeliverGoodsOneActivity.extraFee);
			ll_multi_address.setVisibility(View.VISIBLE);
		}
		carryChecked = false;
		receiptChecked = false;
		// Extra keys such as "carTye" and "distence" must match the sender's spelling exactly, or
		// these fields come back null.
		carType = (ItemListResponse) extras.getSerializable("carTye");
		// The "car_type" extra must be present; its pId is sent later as carsPackageId.
		packageId = ((Params) this.getIntent().getSerializableExtra(
				"car_type")).getPId();
		moneyCalc = (MoneyCalc) extras.getSerializable("moneyCal");
		distance = (ValueHolder) extras.getSerializable("distence");
		// Only a fresh form requests the service options here. restoreOrderInfo requests them
		// itself when a saved form has none.
		if (orderInfo == null) {
			requestCouponList();
		}
		deliveryMaps = (ArrayList<HashMap<String, String>>) new ArrayList();
		deliveryAddresses = new ArrayList();
		// The "deliveryList" extra must be non-null, because its size is read right below.
		deliveryMaps = (ArrayList<HashMap<String, String>>) extras
				.getSerializable("deliveryList");
		// Each map becomes one DeliveryInfo, in the same order, with its keys copied one to one. A
		// missing key leaves that field null.
		for (int j = 0; j < deliveryMaps.size(); j++) {
			DeliveryInfo deliveryInfo = new DeliveryInfo();
			deliveryInfo.setDeliveryAddress(deliveryMaps.get(j).get(
					"receive_address"));
			deliveryInfo
					.setDeliveryCust(deliveryMaps.get(j).get("receiveName"));
			deliveryInfo.setDeliveryTel(deliveryMaps.get(j).get("receiveTel"));
			deliveryInfo
					.setDeliveryX(deliveryMaps.get(j).get("receivePointX"));
			deliveryInfo
					.setDeliveryY(deliveryMaps.get(j).get("receivePointY"));
			deliveryInfo.setDeliveryRegionId(deliveryMaps.get(j).get(
					"deliveryRegionId"));
			deliveryInfo.setDeliveryDetailAddress(deliveryMaps.get(j).get(
					"deliveryDetailAddress"));
			deliveryInfo.setDeliveryAddressNumber(deliveryMaps.get(j).get(
					"deliveryAddressNumber"));
			deliveryAddresses.add(deliveryInfo);
		}
		// When this is empty, submit leaves out regionId and the fee description link uses the GPS
		// info's ad code instead.
		regionId = extras.getString("is_partition");
		// Restore runs before the price request so that a saved payType is the one sent.
		restoreOrderInfo();
		requestOrderPrice();
	}

	/**
	 * CardInfo fields carry the form state. title is the goods text, subtitle the remarks,
	 * spacing the sendMode and imageUrl the payType. layout holds the service options, footer the
	 * joined service ids, and paddingLeft the visibility of viewBanYun. This mapping must stay in
	 * step with onBackPressed.
	 */
	private void restoreOrderInfo() {
		if (orderInfo != null) {
			etGoodsInf.setText(orderInfo.getTitle());
			remarks = orderInfo.getSubtitle();
			// Long remarks show as their first five characters plus an ellipsis, for example
			// "abcdefg" shows as "abcde...". The full text stays in remarks.
			if (orderInfo.getSubtitle().length() > 5) {
				txtRemark.setText(orderInfo.getSubtitle().substring(0, 5)
						+ "...");
			} else {
				txtRemark.setText(orderInfo.getSubtitle());
			}
			// The total is orderAmounts minus the saved rows value, for example 5000 - 300 shows
			// 4700. Freight is orderAmounts minus the static extraFee.
			if (moneyCalc != null) {
				tvCountMoney.setPriceWithCentLeft$(Integer.valueOf(moneyCalc
						.getOrderAmounts())
						- orderInfo.getRows());
				tvFreight.setPriceWithCentLeft$(Integer.valueOf(moneyCalc
						.getOrderAmounts())
						- GoDeliverGoodsOneActivity.extraFee);
			}
			// Modes 0 and 3 are not restored, so sendMode keeps the value initData gave it. For
			// any other mode, the label comes from DriverOptions.
			if (orderInfo.getSpacing() != 0 && orderInfo.getSpacing() != 3) {
				tvPushDriver.setText(DriverOptions.createOption(
						"" + orderInfo.getSpacing()).getDescription());// 司机选择
				sendMode = orderInfo.getSpacing();
			}
			// payType takes the saved value. onClick calls equals on it, so this value must not be
			// null.
			payType = orderInfo.getImageUrl();
			deliveryOptions = orderInfo.getLayout();
			if (deliveryOptions != null) {
				// The labels come from entries 0 and 1, which fixes their roles as carrying and
				// receipt.
				tvBanyun.setText(deliveryOptions.getList().get(0)
						.getServiceDesc());
				tvHuidan.setText(deliveryOptions.getList().get(1)
						.getServiceDesc());
				// footer is matched against the exact strings buildServicesIds produces: the
				// carrying id alone, the receipt id alone, or both joined as "carrying,receipt".
				// Any other footer, such as an empty one, leaves both services off and keeps the
				// popup from onCreate.
				if (orderInfo.getFooter().equals(
						deliveryOptions.getList().get(0).getServiceId())) {
					carryChecked = true;
					banyunId = deliveryOptions.getList().get(0).getServiceId();
					setCarrySelected();
					viewBanYun.setVisibility(View.VISIBLE);
					viewHuidan.setVisibility(View.GONE);
					payPopup = new PayPopup(this, 1);
				} else if (orderInfo.getFooter().equals(
						deliveryOptions.getList().get(1).getServiceId())) {
					receiptChecked = true;
					huidanId = deliveryOptions.getList().get(1).getServiceId();
					setReceiptSelected();
					viewHuidan.setVisibility(View.VISIBLE);
					viewBanYun.setVisibility(View.GONE);
					payPopup = new PayPopup(this);
				} else if (orderInfo.getFooter().equals(
						deliveryOptions.getList().get(0).getServiceId() + ","
								+ deliveryOptions.getList().get(1).getServiceId())) {
					carryChecked = true;
					receiptChecked = true;
					banyunId = deliveryOptions.getList().get(0).getServiceId();
					huidanId = deliveryOptions.getList().get(1).getServiceId();
					setCarrySelected();
					setReceiptSelected();
					// With both services on, paddingLeft holds the saved visibility of viewBanYun.
					// The value 8 is View.GONE, so in that case the receipt row is shown instead.
					if (8 == orderInfo.getPaddingLeft()) {
						viewBanYun.setVisibility(View.GONE);
						viewHuidan.setVisibility(View.VISIBLE);
					} else {
						viewBanYun.setVisibility(View.VISIBLE);
						viewHuidan.setVisibility(View.GONE);
					}
					payPopup = new PayPopup(this);
				}
				// The popup chosen in the branches above resolves the saved payType to its display
				// title.
				PaymentOption paymentOption = payPopup.selectPayType(orderInfo
						.getImageUrl());// 付款方式
				tvPayTypeLabel.setText(paymentOption.getTitle());
			} else {
				// With no saved options, the service list is requested again and the popup is
				// reset for the no-receipt state. The payment label is not updated in this branch.
				requestCouponList();
				payPopup = new PayPopup(this, 1);
			}
		} else {
			// Fresh form: the label shows the default payType, and the total is orderAmounts with
			// nothing deducted.
			PaymentOption paymentOption = payPopup.selectPayType(payType);// 付款方式
			tvPayTypeLabel.setText(paymentOption.getTitle());
			if (moneyCalc != null) {
				tvCountMoney.setPriceWithCentLeft$(Integer.valueOf(moneyCalc
						.getOrderAmounts()));
				tvFreight.setPriceWithCentLeft$(Integer.valueOf(moneyCalc
						.getOrderAmounts())
						- GoDeliverGoodsOneActivity.extraFee);
			}
		}
	}

	/**
	 * Sends the order price and the current payType. productType follows
	 * MainActivity.deliveryType: "01" for type 1 and "08" for any other type. The CouponResponse
	 * reply is handled by the callback object.
	 */
	final void requestOrderPrice() {
		RequestBuilder rb = new RequestBuilder(
				new GoDeliverGoodsTwoCouponCallback(this));
		rb.addParam("custId", UserAccount.getInstance().getCompanyId());
		rb.addParam("cityId", UserAccount.getInstance().getCityCode());
		rb.addParam("orderPrice", moneyCalc.getOrderAmounts());
		rb.addParam("payType", payType);
		if (MainActivity.deliveryType == 1) {
			rb.addParam("productType", "01");
		} else {
			rb.addParam("productType", "08");
		}
		rb.setServiceCode("302028");
		rb.setPost();
		rb.setResponseClass(CouponResponse.class);
		rb.setShowLoading(true);
		sendRequest(rb);
	}

	/**
	 * Picks the coupon with the largest amount, starting from entry 0 and replacing it only on a
	 * strictly larger amount, so ties keep the earliest. For example, amounts 500, 800, 800 pick
	 * index 1. couponIndex and couponSelectedIndex change only on a replacement, so when entry 0
	 * wins they keep their previous values. Every amount must parse as an integer.
	 */
	final void selectBestCoupon() {
		if (couponResult != null && couponResult.getCoupons()!=null && couponResult.getCoupons().size() > 0) {
			couponAmount = couponResult.getCoupons().get(0).getCouponAmounts();
			couponId = couponResult.getCoupons().get(0).getCouponId();
			for (int i = 0; i < couponResult.getCoupons().size(); i++) {
				if (Integer.valueOf(couponAmount).intValue() < Integer
						.valueOf(couponResult.getCoupons().get(i).getCouponAmounts())
						.intValue()) {
					couponAmount = couponResult.getCoupons().get(i).getCouponAmounts();
					couponId = couponResult.getCoupons().get(i).getCouponId();
					couponIndex = i;
					couponSelectedIndex = i;
				}
			}
			tvMycoupleNum.setText(OrderDisplayUtils.formatYuan(couponAmount));
			tvCoupons.setText(OrderDisplayUtils.formatYuan(couponAmount));
			couponValue = Integer.parseInt(couponAmount);
			// Shows totalAmount minus the coupon; for example, 3000 and a coupon of 800 show 2200.
			tvCountMoney.setPriceWithCentLeft$(Integer.parseInt(moneyCalc
					.getTotalAmount()) - Integer.parseInt(couponAmount));
			// A zero best coupon hides the row but leaves couponId set; submitOrder clears
			// couponId because couponValue is 0.
			if (couponValue == 0) {
				viewCoupons.setVisibility(View.GONE);
			} else {
				viewCoupons.setVisibility(View.VISIBLE);
			}
		} else {
			// No coupons: the coupon values are reset so that submit sends an empty couponId and
			// the full total.
			couponValue = 0;
			couponId = "";
			tvCountMoney.setPriceWithCentLeft$(moneyCalc.getTotalAmount());
			tvMycoupleNum.setText("");
			viewCoupons.setVisibility(View.GONE);
		}
	}

	/**
	 * Requests a ServiceListResponse, sending only the service code.
	 */
	private void requestCouponList() {
		RequestBuilder builder = new RequestBuilder(
				new GoDeliverGoodsTwoCallback(this));
		builder.setResponseClass(ServiceListResponse.class);
		builder.setShowLoading(true);
		builder.setServiceCode("305009");
		builder.setShowLoading(true);
		sendRequest(builder);
	}

	/**
	 * Taps on these rows all route to onClick; the goods count uses its own listener object.
	 */
	private void setClickListeners() {
		rtPushDeliver.setOnClickListener(this);
		rtPayType.setOnClickListener(this);// 点击显示付款方式
		btConfirmationOrder.setOnClickListener(this);
		rtSelectCoupons.setOnClickListener(this);// 选择优惠券
		lyCarry.setOnClickListener(this);
		lyReceipt.setOnClickListener(this);
		rtDriverWorld.setOnClickListener(this);
		addandsubView.setOnNumChangeListener(new GoDeliverGoodsCountListener(
				this));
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
	 * Index of the chosen coupon. It is passed to SelectCouponsActivity as VALUEAction and updated
	 * from its result, where -1 means no coupon.
	 */
	int couponIndex = 0;
	int couponSelectedIndex = 0;

	// event click
	@Override
	public void onClick(View v) {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(view.getWindowToken(), 0);
		// The keyboard has already been hidden for any tap; the switch now acts on the tapped
		// view's id.
		switch (v.getId()) {
		case R.id.ly_carry:
			// Turning carrying on shows its detail row in place of the receipt row. Turning it off
			// brings the receipt row back only if receipt is still on.
			carryChecked = !carryChecked;
			if (carryChecked) {
				setCarrySelected();
				// banyunId is filled only once the options have arrived; before that it keeps its
				// previous value.
				if (deliveryOptions != null) {
					banyunId = deliveryOptions.getList().get(0).getServiceId();
				}
				viewBanYun.setVisibility(View.VISIBLE);
				viewHuidan.setVisibility(View.GONE);
			} else {
				setCarryUnselected();
				banyunId = "";
				viewBanYun.setVisibility(View.GONE);
				if (receiptChecked) {
					viewHuidan.setVisibility(View.VISIBLE);
				}
			}
			break;
		case R.id.ly_receipt:
			// While payType is "06", taps on the receipt service are ignored.
			if (!payType.equals("06")) {
				receiptChecked = !receiptChecked;
				if (receiptChecked) {
					// The popup is rebuilt to match the receipt state, so later taps on the
					// payment row open the popup for that state.
					payPopup = new PayPopup(this);
					setReceiptSelected();
					if (deliveryOptions != null) {
						huidanId = deliveryOptions.getList().get(1)
								.getServiceId();
					}
					viewHuidan.setVisibility(View.VISIBLE);
					viewBanYun.setVisibility(View.GONE);
				} else {
					payPopup = new PayPopup(this, 1);
					setReceiptUnselected();
					huidanId = "";
					viewHuidan.setVisibility(View.GONE);
					if (carryChecked) {
						viewBanYun.setVisibility(View.VISIBLE);
					}
				}
			}
			break;
		case R.id.rt_push_deliver:
			showDriverTypePop();
			break;
		case R.id.rt_driver_world:
			Intent intent = new Intent(this, DriverWorldActivity.class);
			// Existing remarks are passed along so the editor opens with them.
			if (!TextUtils.isEmpty(remarks)) {
				intent.putExtra("driverWorld", remarks);
			}
			startActivityForResult(intent, ACTIVITY_REQUEST_DRIVERWORLD);
			break;
		case R.id.rt_pay_type:
			// The listener is set on every tap because payPopup may have been replaced since the
			// last one.
			payPopup.setOnPayTypeSelectedListener(new GoDeliverPayCallback(this));
			payPopup.showDimmed(R.id.rt_pay_type);
			break;
		case R.id.rt_select_coupons:// 优惠券的点击事件
			Intent it = new Intent(GoDeliverGoodsTwoActivity.this,
					SelectCouponsActivity.class);
			it.putExtra("payType", payType);
			it.putExtra("orderPrice", "" + moneyCalc.getOrderPrice());
			// An empty coupon label is sent as -1, meaning none is selected; otherwise the current
			// couponIndex is sent.
			if (StringUtils.isEmpty(tvMycoupleNum.getText().toString())) {
				it.putExtra("VALUEAction", -1);
			} else {
				it.putExtra("VALUEAction", couponIndex);
			}
			startActivityForResult(it, ACTIVITY_REQUEST_COUPONS);
			break;
		case R.id.bt_confirmation_order:
			// The checks run in this order: mode 2 needs at least one item in commonCarList, then
			// the booked time must not have passed, then the goods text must be non-blank and at
			// most 100 characters.
			if (sendMode == 2 && commonCarList.getItems().size() < 1) {
				ToastUtils.postToast("无常用司机，请添加常用司机");
				return;
			}
			String deliveryTime = this.getIntent().getStringExtra("deliveryTime");
			if (OrderDisplayUtils.isExpired(deliveryTime)) {
	            ToastUtils.postToast("预约时间已过期，请返回上一页面重新选择");
	            return;
	        }
			if (!etGoodsInf.getText().toString().trim().equals("")) {
				if (etGoodsInf.getText().toString().length() > maxGoodsLength) {
					ToastUtils.postToastAlways("物品信息描述过长，请删除部分描述信息");
					return;
				}
				disableClick(btConfirmationOrder);// 禁止快速点击
				submitOrder();
			} else {
				// Empty goods text: focus moves to the field and the keyboard is toggled so the
				// user can type.
				etGoodsInf.setFocusable(true);
				etGoodsInf.setFocusableInTouchMode(true);
				etGoodsInf.requestFocus();
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
						.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				Toast.makeText(this, "请填写物品信息", Toast.LENGTH_SHORT).show();
			}
			break;
		// The right-hand title text, set up in onCreate, opens the fee description page.
		case R.id.titleRightTV:
			startActivity(WebActivity
					.createIntent(
							this,
							"http://www.delivery.example//common/openCostDetailPrice?indicator=pkg&cityId="
									+ UserAccount.getInstance().getCityCode()
									+ "&custType="
									+ UserAccount.getInstance().getUserType()
									+ "&custId="
									+ UserAccount.getInstance()
											.getCompanyId()
									+ "&region="
									+ (TextUtils.isEmpty(regionId) ? UserAccount
											.getInstance().getGpsInfo()
											.getAdCode() : regionId),
							"日内达资费说明"));
		}
	}

	private void showDriverTypePop() {
		// With common drivers saved both modes are offered, otherwise only "all drivers". The current
		// sendMode is preselected, searching all types.
		if (AppFlags.enabled) {
			driverTypePop = new DriverTypePop(this, DriverTypePop.PopType.ALL, null);
		} else {
			driverTypePop = new DriverTypePop(this, DriverTypePop.PopType.COMMON, null);
		}
		// Selection handling lives in the separate callback; this method only builds, preselects
		// and shows the popup.
		driverTypePop.setSelectListener(new GoDeliverDriverTypeCallback(this));
		driverTypePop.findItemById(sendMode, DriverTypePop.PopType.ALL);
		driverTypePop.showAtViewId(R.id.rt_pay_type);
	}

	/**
	 * Gray background, gray text and the normal icon mark the receipt service as off.
	 * setReceiptSelected must change the same three views.
	 */
	final void setReceiptUnselected() {
		lyReceipt.setBackgroundResource(R.drawable.rect_gray);
		tvReceipt.setTextColor(getResources().getColor(
				R.color.color_carry_gray));
		ivReceipt.setImageDrawable(getResources().getDrawable(
				R.drawable.return_icon_normal));
	}

	/**
	 * Off-state styling for carrying. setCarrySelected must change the same three views.
	 */
	private void setCarryUnselected() {
		lyCarry.setBackgroundResource(R.drawable.rect_gray);
		tvCarry.setTextColor(getResources().getColor(R.color.color_carry_gray));
		ivCarry.setImageDrawable(getResources().getDrawable(
				R.drawable.up_icon_mormal));
	}

	private void submitOrder() {
		// A zero discount means no coupon id is sent, even if selectBestCoupon had set one.
		if (couponValue == 0) {
			couponId = "";
		}
		RequestBuilder builder = new RequestBuilder(
				new GoDeliverGoodsTwoConfirmCallback(this));
		// Checked again at submit time, so mode 3 wins over any mode picked after initData.
		if (UserAccount.getInstance().getSelectedDriverCarStructure() != null) {
			sendMode = 3;
		}
		extras.getString("carriageStructure");
		String sendAddress = extras.getString("tv_history_address");
		String sendName = extras.getString("fillDeliveryName");
		String sendTel = extras.getString("fillDeliveryTel");
		String sendX = extras.getString("receivePointX");
		String sendY = extras.getString("receivePointY");
		String sendDetailAddress = extras.getString("sendDetailAddress");
		String sendAddressNumber = extras.getString("sendAddressNumber");
		builder.addParam("custId", UserAccount.getInstance().getCompanyId());
		builder.addParam("custType", UserAccount.getInstance().getUserType());
		builder.addParam("orderAmounts", moneyCalc.getOrderAmounts());
		// custAmounts is totalAmount minus the discount; for example, 3000 - 800 sends "2200".
		builder.addParam("custAmounts",
				String.valueOf(Integer.valueOf(moneyCalc.getTotalAmount())
						- couponValue));
		builder.addParam("carAmounts", moneyCalc.getCarAmounts());
		builder.addParam("sendCity", UserAccount.getInstance().getCityCode());
		builder.addParam("carsPackageId", packageId);
		builder.addParam("productType", "01");
		// The static carriage structure is used up: it is sent once, then reset to empty, so a
		// later submit from this screen sends an empty value.
		builder.addParam("carriageStructure",
				GoDeliverGoodsOneActivity.carriageStructure);
		GoDeliverGoodsOneActivity.carriageStructure="";
		builder.addParam("distance", distance.getValue());
		builder.addParam("sendAddress", sendAddress);
		builder.addParam("sendName", sendName);
		builder.addParam("sendTel", sendTel);
		builder.addParam("sendX", sendX);
		builder.addParam("sendY", sendY);
		builder.addParam("sendDetailAddress", sendDetailAddress);
		builder.addParam("sendAddressNumber", sendAddressNumber);
		String deliveryTime = this.getIntent().getStringExtra("deliveryTime");
		// A missing, empty or "0" deliveryTime means now, formatted as yyyy-MM-dd HH:mm:ss.
		builder.addParam("planSendDate", !TextUtils.isEmpty(deliveryTime)&&!"0".equals(deliveryTime)?deliveryTime:DateUtils.format(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss"));
		// The goods text and remarks pass through XmlSanitizer before sending. The length check in
		// onClick ran on the text before sanitizing.
		builder.addParam("goodsDesc",
				XmlSanitizer.removeInvalidChars(etGoodsInf.getText().toString()));
		builder.addParam("goodsAmount", "" + goodsCount);
		// Only mode 3 sends the account's selected car id.
		if (sendMode == 3) {
			builder.addParam("carId", UserAccount.getInstance()
					.getSelectedDriverCarId());
		}
		// Recomputed here so that servicesIds matches the current toggles.
		buildServicesIds();
		builder.addParam("servicesIds", servicesIds);
		builder.addParam("remarks", XmlSanitizer.removeInvalidChars(remarks));
		builder.addParam("payType", payType);
		builder.addParam("couponId", couponId);
		// preType is "1" when the static sendCount is 1, and "2" for any other value.
		if (GoDeliverGoodsOneActivity.sendCount == 1) {
			builder.addParam("preType", "1");
		} else {
			builder.addParam("preType", "2");
		}
		builder.addParam("deliveryList", deliveryAddresses);
		if (!TextUtils.isEmpty(regionId)) {
			builder.addParam("regionId", regionId);
		}
		builder.setResponseClass(CarOrder.class);
		builder.setShowLoading(true);
		// The service code is chosen from sendMode; a mode outside 1 to 3 leaves no code set on
		// the builder.
		if (sendMode == 1) {
			builder.setServiceCode("302012");
		} else if (sendMode == 2) {
			builder.setServiceCode("302011");
		} else if (sendMode == 3) {
			builder.setServiceCode("302010");
		}
		builder.setPost();
		sendRequest(builder);
	}

	/**
	 * Joins the chosen ids with carrying first. For example, banyunId "A" and huidanId "B" give
	 * "A,B", only "B" gives "B", and neither gives an empty string. restoreOrderInfo relies on
	 * this exact format.
	 */
	private void buildServicesIds() {
		if (banyunId.equals("") && !huidanId.equals("")) {
			servicesIds = huidanId;
		} else if (!banyunId.equals("") && huidanId.equals("")) {
			servicesIds = banyunId;
		} else if (!banyunId.equals("") && !huidanId.equals("")) {
			servicesIds = banyunId + "," + huidanId;
		} else {
			servicesIds = "";
		}
	}

	/**
	 * Stores only the pickup address text from the extras as a DeliveryAddress; the other fields
	 * stay unset.
	 */
	final void saveHistoryAddress() {
		history = new DeliveryAddress();
		history.setDeliveryAddress(extras.getString("tv_history_address"));
		AddressStore.saveAddress(history);
	}

	/**
	 * Red background, highlight color and the chosen icon mark the receipt service as on.
	 * setCarrySelected does the same for carrying.
	 */
	final void setReceiptSelected() {
		lyReceipt.setBackgroundResource(R.drawable.rect_red);
		tvReceipt
				.setTextColor(ContextCompat.getColor(this, R.color.color_carry));
		ivReceipt.setImageDrawable(getResources().getDrawable(
				R.drawable.return_icon_chose));
	}

	private void setCarrySelected() {
		lyCarry.setBackgroundResource(R.drawable.rect_red);
		tvCarry.setTextColor(getResources().getColor(R.color.color_carry));
		ivCarry.setImageDrawable(getResources().getDrawable(
				R.drawable.up_icon_chose));
	}

	/**
	 * Only updates the driver label with the tapped item's name; sendMode is not changed here.
	 */
	@Override
	public void onItemClick(ActionSheet holder, ItemInterface item) {
		String name = item.getName();
		tvPushDriver.setText(name);// 获取pop中点击的值
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK is ignored, keeping the current remarks and coupon.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case ACTIVITY_REQUEST_DRIVERWORLD://司机留言
				// The returned text replaces remarks. Its length is read next, so the result must
				// include it.
				remarks = data.getStringExtra("driverWorld");
				if (remarks.length() > 5) {
					txtRemark.setText(remarks.substring(0, 5) + "...");
				} else {
					txtRemark.setText(remarks);
				}
				break;
			case ACTIVITY_REQUEST_COUPONS:
				couponId = data.getStringExtra("CouponsId");
				// CouponsPrice must be an integer string. couponValue takes it even when the
				// returned index is -1.
				couponValue = Integer.parseInt(data
						.getStringExtra("CouponsPrice"));
				couponIndex = data.getIntExtra("VALUEAction", 0);
				if (couponIndex != -1) {
					tvCoupons.setText(OrderDisplayUtils.formatYuan(data
							.getStringExtra("CouponsPrice")));
					tvCountMoney.setPriceWithCentLeft$(Integer
							.parseInt(moneyCalc.getTotalAmount())
							- Integer.parseInt(data
									.getStringExtra("CouponsPrice")));
					if (!"0".equals(data.getStringExtra("CouponsPrice"))) {
						tvMycoupleNum.setText(OrderDisplayUtils
								.formatYuan(data.getStringExtra("CouponsPrice")));
					} else {
						tvMycoupleNum.setText("");
					}
					// The row is hidden when the price is under 100 units, since integer division
					// by 100 gives 0. For example, 99 hides the row and 100 shows it.
					if (Integer.parseInt(data.getStringExtra("CouponsPrice")) / 100 == 0) {
						viewCoupons.setVisibility(View.GONE);
					} else {
						viewCoupons.setVisibility(View.VISIBLE);
					}
				} else {
					// Index -1 means no coupon: the labels are cleared and the full total is
					// shown. couponValue and couponId keep whatever the result sent.
					tvCoupons.setText("");
					tvCountMoney.setPriceWithCentLeft$(moneyCalc
							.getTotalAmount());
					tvMycoupleNum.setText("");
					viewCoupons.setVisibility(View.GONE);
				}
				break;
			}
		}
	}

	/**
	 * Always returns RESULT_OK with the current form packed into a CardInfo. It uses the same
	 * field mapping restoreOrderInfo reads, and visibilities are stored as raw View constants.
	 */
	@Override
	public void onBackPressed() {
		if (orderInfo == null) {
			orderInfo = new CardInfo();
		}
		// Rebuilt first so that footer holds the ids for the current toggles.
		buildServicesIds();
		orderInfo.setTitle(etGoodsInf.getText().toString().trim());
		orderInfo.setSubtitle(remarks);
		orderInfo.setSpacing(sendMode);
		orderInfo.setImageUrl(payType);
		orderInfo.setLayout(deliveryOptions);
		orderInfo.setFooter(servicesIds);
		// The raw visibility is saved so restoreOrderInfo can tell which detail row was showing
		// when both services are on.
		orderInfo.setPaddingLeft(viewBanYun.getVisibility());
		orderInfo.setPaddingRight(viewHuidan.getVisibility());
		Intent itent = new Intent();
		itent.putExtra("data", orderInfo);
		setResult(RESULT_OK, itent);
		// super is called last so the result is set before the activity finishes.
		super.onBackPressed();
	}

}
