/*
 * Runs the first step of placing a delivery order: the user picks a sender address, one or more
 * receive addresses, a vehicle type and a send time, and the screen asks the server for a distance
 * and then a price. Car types load from onCreate and load again when the sender's region changes.
 * Each receive address that is filled adds a coordinate pair to deliverList and calls
 * requestDistance. updateDistanceText shows the distance and starts requestPriceCalculation, and
 * updateMoneyCount shows the resulting amount. receiveAddressList backs the address list view, and
 * its placeholder rows keep the fill-in label until an address arrives. The next-step click hands
 * the gathered state in a Bundle to GoDeliverGoodsTwoActivity.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.ui.OnMeasureListView;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.framework.widget.IosDialog;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.WebActivity;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.adapter.ReceiveAddressAdapter;
import com.galdarix.rrs.mecv.client.widget.CarLayout;
import com.galdarix.rrs.mecv.client.widget.CarView;
import com.galdarix.rrs.mecv.client.widget.PriceText;
import com.galdarix.rrs.mecv.client.widget.spinnerwheel.DateTimePickerPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import unnamed.ActionEvent;
import unnamed.ActionSheet;
import unnamed.ActivityStack;
import unnamed.AddressInfo;
import unnamed.AddressListResponse;
import unnamed.Params;
import unnamed.DeliveryAddress;
import unnamed.ItemImpl;
import unnamed.ItemListResponse;
import unnamed.KeyValuePair;
import unnamed.OrderDisplayUtils;
import unnamed.PageInfo;
import unnamed.MoneyCalc;
import unnamed.Request2;
import unnamed.RequestBuilder;
import unnamed.ServiceException;
import unnamed.CardInfo;
import unnamed.ValueHolder;

/**
 * 发货页面1
 */
public class GoDeliverGoodsOneActivity extends BaseActivity implements View.OnClickListener, ReceiveAddressAdapter.AddressClickListener, CarLayout.OnCarTypeChangedListener, DateTimePickerPopup.TimeSelectListener {

    /**
     * Assigned by the generated ViewBinder during ButterKnife.bind in onCreate; these fields are
     * null before that call.
     */
    @Bind(R.id.ly_go_deliver_goods)
    LinearLayout lyGoDeliverGoods;
    @Bind(R.id.sv_go_delive)
    ScrollView svGoDelive;
    @Bind(R.id.lv_receive_address)
    OnMeasureListView lvReceiveAddress;
    @Bind(R.id.bt_next_step)
    Button btNextStep;
    @Bind(R.id.rt_deliver_goods_time)
    RelativeLayout rtDeliverGoodsTime;
    @Bind(R.id.tv_deliver_goods)
    TextView tvDeliverGoods;
    @Bind(R.id.tv_go_deliver_time)
    TextView tvGoDeliverTime;
    /**
     * Shows moneyTotal through setPriceWithCentLeft$, while resetSummary writes plain text into it
     * instead.
     */
    @Bind(R.id.tv_money_count)
    PriceText tvMoneyCount;
    /**
     * Despite its type, this layout acts as the add-row control: clicking it appends a placeholder
     * receive-address row.
     */
    @Bind(R.id.tv_view_flipper)
    RelativeLayout tvViewFlipper;

    @Bind(R.id.tv_distence)
    TextView tvDistence;
    //车型选择布局
    @Bind(R.id.viewCarlayout)
    CarLayout carLayout;

    /**
     * Visible only when the selected Params has a non-empty pDesc, which is shown in square
     * brackets.
     */
    @Bind(R.id.tv_commander)
    TextView tvCommander;
    @Bind(R.id.tv_total_volume)
    PriceText tvTotalVolume;
    @Bind(R.id.tv_number)
    PriceText tvNumber;
    @Bind(R.id.tv_starting_price)
    PriceText tvStartingPrice;
    @Bind(R.id.tv_start_miles)
    PriceText mTvStartMiles;
    @Bind(R.id.tv_over_kilometer)
    PriceText tvOverKilometer;

    @Bind(R.id.tv_order_freedesc)
    TextView tvOrderFreedesc;

    @Bind(R.id.btnCommonAddress)
    Button btnCommonAddress;

    /**
     * handler
     */
    private Handler handler;
    /**
     * 用于传值下一页面的Bundle
     */
    private Bundle paramsBundle;

    /**
     * 保存出发地地址
     */
    private String deliverAddress;
    /**
     * 保存出发地联系人姓名
     */
    private String fillDeliveryName;
    /**
     * 保存出发地联系人电话
     */
    private String fillDeliveryTel;
    /**
     * 出发地地址X坐标
     */
    private String sendX = "";
    /**
     * 出发地地址Y坐标
     */
    private String sendY = "";
    /**
     * 选中车型的起步价
     */
    private String cStartPrice;
    /**
     * 起步公里数
     */
    private String cStartMiles;
    /**
     * These pricing fields are copied from the selected Params by fillCarTypeFields. They are
     * sent unchanged as parameters of the price request.
     */
    private String dStartPrice;
    private String dStartMiles;
    /**
     * 用户附加价
     */
    private String custAddPrice;
    private String custAddPriceMax;
    private String carsAddPrice;
    private String carsAddPriceMax;
    private String cPerMilesPrice;
    private String dPerMilesPrice;
    /**
     * 配货时间
     */
    public String deliveryTime;
    /**
     * 车厢结构
     */
    public static String carriageStructure = "";
    private String extraInfo = "";
    /**
     * 切换车型时是否重新计算距离
     */
    boolean needQuoteRefresh = false;

    public static int sendCount = 0;

    /**
     * Built over receiveAddressList itself, so every change to that list needs
     * notifyDataSetChanged. addSelectedFlag is called alongside each added row, and select is
     * called for each filled row.
     */
    ReceiveAddressAdapter addressAdapter;
    /**
     * 多地址配货参数
     */
    ArrayList<KeyValuePair> deliverList;
    /**
     * 收货地址adapter多地址相关
     */
    ArrayList<Map<String, String>> receiveAddressList;
    /**
     * 距离计算结果
     */
    ValueHolder distanceInfo;
    /**
     * 车型列表
     */
    ItemListResponse carTypeList;

    /**
     * 常用地址信息
     */
    AddressListResponse commonAddressData;
    /**
     * 选中的车类
     */
    Params selectedCarType = null;
    /**
     * 车类型选择提示框
     */
    private ActionSheet carTypeSheet;
    /**
     * 车费价格计算
     */
    MoneyCalc moneyCal;
    /**
     * 额外加价
     */
    public static int extraFee = 0;
    /**
     * 下一页面返回的数据
     */
    private CardInfo selectedBean = null;
    /**
     * 免费收货地址数
     */
    int freeCount;
    /**
     * 超出免费数后每个地址的费用（分）
     */
    int freeOrderFee;
    private int addAddrIndex = 0;

    /**
     * 删除地址索引
     */
    private int removeIndex = 0;
    /**
     * 是否已填写收货地址
     */
    private boolean hasReceiveAddress = true;
    /**
     * 选中司机信息
     */
    private PageInfo driverInfo;

    /* selected receive address indexes */
    private ArrayList<String> selectedAddressIndexes;
    /* stores current address index */
    int currentIndex;
    /* stores selected delivery points index */
    ArrayList<String> selectedAddressTags;

    /* number of filled receive addresses */
    int deliveryCount = 0;
    /* current date and time */
    private int year = 0;
    /**
     * month, day, hour and minute are two-digit strings set by initDateTime; for example 7 becomes
     * "07".
     */
    private String month;
    private String day;
    private String hour;
    private String minute;
    /* sender address number */
    private String sendAddressNumber;
    /**
     * sendDetailAddress and sendAddressNumber come from the sender address, set in
     * onActivityResult case 1 or in applyCommonAddressToDeliver. Both go to the next page in the
     * Bundle.
     */
    private String sendDetailAddress;
    /**
     * 总金额
     */
    private int moneyTotal = 0;
    int selectedPosition = -1;
    /**
     * Reset to -1 at the start of every common-address request.
     */
    int lastPosition = -1;
    /**
     * 当前正在编辑收货地址的下标
     */
    private int editingIndex;
    /**
     * 区域id
     */
    private String regionId = UserAccount.getInstance().getGpsInfo().getAdCode();
    /**
     * True when the latest sender address's region differs from the previous regionId, or when no
     * previous region was set. Together with a non-empty new region, it triggers a fresh car-type
     * request.
     */
    private boolean isDiffRegion = true;

    /**
     * 选择发货时间
     */
    @Override
    public void onTimeSelected(String time) {
        // A null time means immediate sending: deliveryTime is cleared and the label shows the
        // immediate-send text.
        if (time == null) {
            deliveryTime = null;
            tvGoDeliverTime.setText("立即发货");
        } else {
            // The clock fields are refreshed first so the comparison uses the current minute. The
            // string is built as year-month-day hour:minute:00 with two-digit parts.
            initDateTime();
            String now = year + "-" + month + "-" + day + " "
                    + hour + ":" + minute + ":00";
            // A pick equal to the present minute shows the immediate-send label, yet deliveryTime
            // below still keeps the picked string rather than null.
            if (time.equals(now)) {
                tvGoDeliverTime.setText("立即发货");
            } else {
                tvGoDeliverTime.setText(time);
            }
            deliveryTime = time;
        }
    }

    /**
     * Order matters here. Binding must come before any view field is used. initViews creates the
     * Handler, the Bundle and the index list that later clicks rely on. initAddressList starts the
     * car-type request and builds the address list. The default ends as immediate sending with
     * deliveryTime null, which replaces the select-time text set just after binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_deliver_goods_one);
        ButterKnife.bind(this);
        tvGoDeliverTime.setText("选择发货时间");

        driverInfo = (PageInfo) getIntent().getSerializableExtra("driverobj");
        initViews();
        initAddressList();
        initListeners();
        // The sender label is grey while it still shows the fill-in prompt and dark once it holds
        // an address; every sender update later sets the same dark color.
        if (tvDeliverGoods.getText().toString().equals("填写发货地址")) {
            tvDeliverGoods.setTextColor(Color.parseColor("#a8a8a8"));
        } else {
            tvDeliverGoods.setTextColor(Color.parseColor("#1a293a"));
        }
        deliveryTime = null;
        tvGoDeliverTime.setText("立即发货");
        // Registers this screen in the shared ActivityStack only when it is not already there, so
        // no duplicate entry is added.
        if (!ActivityStack.activityStack.contains(this)) {
            ActivityStack.addActivity(this);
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
        // No runtime permissions are requested for this screen.
        return new String[0];
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    /**
     * All these views share this activity's onClick, which dispatches by view id.
     */
    private void initListeners() {
        tvDeliverGoods.setOnClickListener(this);
        tvViewFlipper.setOnClickListener(this);
        btNextStep.setOnClickListener(this);
        rtDeliverGoodsTime.setOnClickListener(this);
        getRightTitleView().setOnClickListener(this);
        btnCommonAddress.setOnClickListener(this);
    }

    /**
     * Starts with one placeholder row that holds only the receive_address key, so the list never
     * begins empty. Later code treats a row as unfilled while that key still equals the
     * placeholder label.
     */
    private void initAddressList() {
        selectedAddressTags = new ArrayList<>();
        requestCarTypes();

        deliverList = new ArrayList<>();
        receiveAddressList = new ArrayList<>();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("receive_address", "填写收货地址");
        receiveAddressList.add(hashMap);
        addressAdapter = new ReceiveAddressAdapter(this, receiveAddressList, this);
        addressAdapter.initSelectedFlags();
        lvReceiveAddress.setAdapter(addressAdapter);

        // Tap and long-tap handling are delegated to separate listener classes, each given this
        // activity.
        lvReceiveAddress.setOnItemClickListener(new AddressItemClickListener2(this));
        lvReceiveAddress.setOnItemLongClickListener(new GoDeliverAddressLongClickListener(this));

        // extraFee and carriageStructure are static, so they are reset here; otherwise a value
        // from an earlier order would carry over.
        extraFee = 0;
        carriageStructure = "";
        initDateTime();
    }

    /**
     * Asks the server for car types for the user's city, company and user type, adding regionId
     * only when it is non-empty. The response is parsed as ItemListResponse and delivered to
     * GoDeliverGoodsOneLoadListener. Called from onCreate and whenever the sender's region
     * changes.
     */
    private void requestCarTypes() {
        RequestBuilder builder = new RequestBuilder(new GoDeliverGoodsOneLoadListener(this));
        builder.addParam("cityId", UserAccount.getInstance().getCityCode());
        builder.addParam("cId", UserAccount.getInstance().getCompanyId());
        builder.addParam("pId", "");
        builder.addParam("cType", UserAccount.getInstance().getUserType());
        if (!TextUtils.isEmpty(regionId)) {
            builder.addParam("regionId", regionId);
        }
        builder.setPost();
        builder.setResponseClass(ItemListResponse.class);
        builder.setServiceCode("305010");
        builder.setShowLoading(true);
        sendRequest(builder);
    }

    /**
     * Installs the loaded car types in carLayout and picks one. With a preset driver car type, the
     * first item whose pName equals it becomes selectedCarType. Structure "01" or "02" copies its
     * prices, sets a top label on the car and returns early, skipping the distance check below.
     * Any other structure force-selects the car. With no match, the preset driver fields are
     * cleared and the screen closes. Without a preset, the first item is forced and its
     * free-address text shown.
     */
    final void selectDefaultCarType() {


        carLayout.setCarTypes(carTypeList.getItems());

        if (!TextUtils.isEmpty(UserAccount.getInstance().getSelectedDriverCarType())) {
            final String carType = UserAccount.getInstance().getSelectedDriverCarType();
            if (TextUtils.isEmpty(carType)) {
                return;
            }
            selectedCarType = null;
            // setFixedCarType(true) runs on every pass, so it is set as soon as the list has at
            // least one item, matched or not.
            for (final Params info : carTypeList.getItems()) {

                //设置标志位
                carLayout.setFixedCarType(true);
                if (info.getPName().equals(carType)) {
                    selectedCarType = info;
                    if ("01".equals(UserAccount.getInstance().getSelectedDriverCarStructure())) {
                        fillCarTypeFields(info);
                        carLayout.selectDefautCar(info).setCarTopDesc("板");
                        return;
                    } else if ("02".equals(UserAccount.getInstance().getSelectedDriverCarStructure())) {
                        fillCarTypeFields(info);
                        carLayout.selectDefautCar(info).setCarTopDesc("厢");
                        return;
                    } else {
                        carLayout.forceSelectCar(info);
                        break;
                    }
                }
            }
            if (selectedCarType == null) {
                ToastUtils.postToast(getString(R.string.no_driver_style));
                UserAccount.getInstance().setSelectedDriverCarType(null);
                UserAccount.getInstance().setSelectedDriverCarId(null);
                UserAccount.getInstance().setSelectedDriverCarStructure(null);
                UserAccount.getInstance().setSelectedDriverName(null);
                finish();
            }
        } else {
            /* no car preference */
            carLayout.forceSelectCar(carTypeList.getItems().get(0));
            String freeDesc = getResources().getString(R.string.ROrderFreeDesc);
            String count = String.valueOf(carTypeList.getItems().get(0).getFreeCount());
            freeCount = carTypeList.getItems().get(0).getFreeCount();
            freeOrderFee = carTypeList.getItems().get(0).getFreeFee();
            // The free fee is integer-divided by 100 for display, so 250 becomes "2". The format
            // template receives the free count and that price.
            String price = String.valueOf((carTypeList.getItems().get(0).getFreeFee()) / 100);
            String desc = String.format(freeDesc, count, price);
            tvOrderFreedesc.setText(desc);
        }
        // A distance request only goes out once at least one row holds a real address; rows still
        // showing the placeholder label do not count.
        if (selectedCarType != null) {
            boolean canPartition = false;
            for (int j = 0; j < receiveAddressList.size(); j++) {
                if (!receiveAddressList.get(j).get(
                        "receive_address").equals("填写收货地址")) {
                    canPartition = true;
                    break;
                }
            }
            if (canPartition) {
                requestDistance();
            }
        }


    }

    /**
     * 获取当前时间
     */
    private void initDateTime() {
        // Each part below ten is zero-padded, so 9 hours and 5 minutes give "09" and "05".
        // Calendar.MONTH is zero-based, hence the +1.
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1 + "";
        day = c.get(Calendar.DAY_OF_MONTH) + "";
        hour = c.get(Calendar.HOUR_OF_DAY) + "";
        minute = c.get(Calendar.MINUTE) + "";
        if ((c.get(Calendar.MONTH) + 1) < 10) {
            month = "0" + month;
        }
        if ((c.get(Calendar.DAY_OF_MONTH)) < 10) {
            day = "0" + day;
        }
        if ((c.get(Calendar.HOUR_OF_DAY)) < 10) {
            hour = "0" + hour;
        }
        if ((c.get(Calendar.MINUTE)) < 10) {
            minute = "0" + minute;
        }
    }

    /**
     * 初始化数据
     */
    private void initViews() {
        // Created on the UI thread in onCreate; it later posts the scroll runnable after a row is
        // added.
        handler = new Handler();
        // One Bundle serves every next-step click. Each click overwrites its keys, but optional
        // keys such as driverobj and bean stay from earlier clicks once put.
        paramsBundle = new Bundle();
        selectedAddressIndexes = new ArrayList<>();

        setTitle("日内达");
        getRightTitleView().setText("资费说明");
        getRightTitleView().setVisibility(View.VISIBLE);
        carLayout.setOnCarTypeChangedLisenter(this);
    }

    @Override
    public void onPluginAttached(ActionEvent action) {

    }

    @Override
    public void onPluginDetached(ActionEvent action) {

    }

    @Override
    public void onPluginStarted(ActionEvent action) {

    }

    @Override
    public void onPluginStopped(ActionEvent action) {

    }

    /**
     * 点击事件处理
     *
     * @param v 点击的View
     */
    @Override
    public void onClick(View v) {
        // intent is only filled by the cases that open another screen.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.rt_deliver_goods_time:
                // 发货时间
                DateTimePickerPopup selector = new DateTimePickerPopup(this,
                        rtDeliverGoodsTime);
                // The picked time comes back to this activity in onTimeSelected.
                selector.setOnTimeSelectListener(this);
                selector.show();
                break;
            // The true flag selects the service code used from this button; a receive row's button
            // passes false through clickButton.
            case R.id.btnCommonAddress:
                // 获取常用地址
                requestCommonAddresses(true);
                break;
            case R.id.tv_deliver_goods:
                /* on click of chosen sender address field */
                intent = new Intent(this, AddressInputActivity.class);
                // Request code 1 returns the sender address to onActivityResult. When a sender
                // address is already set, it is sent in as the starting value, with its
                // coordinates, contact, detail, number and region.
                intent.putExtra("address.type", 32);
                intent.putExtra("bussiness.type", 48);
                if (!TextUtils.isEmpty(deliverAddress)) {
                    DeliveryAddress address = new DeliveryAddress();
                    address.setReceivePointY(sendY).setReceivePointX(sendX)
                            .setFillDeliveryTel(fillDeliveryTel).setFillDeliveryName(fillDeliveryName)
                            .setDeliveryAddress(deliverAddress).setDistrictAddress(sendDetailAddress)
                            .setAddressNumber(sendAddressNumber).setRegionId(regionId);
                    intent.putExtra("address", address);
                }
                startActivityForResult(intent, 1);
                break;
            // Adds a placeholder row and grows the adapter's flags with it. Scrolling is done by a
            // posted runnable, which runs after this handler returns.
            case R.id.tv_view_flipper:
                HashMap<String, String> hashMap2 = new HashMap<>();
                hashMap2.put("receive_address", "填写收货地址");
                receiveAddressList.add(hashMap2);
                addressAdapter.addSelectedFlag();
                addressAdapter.notifyDataSetChanged();
                handler.post(new GoDeliverGoodsScrollRunnable(this));

                // currentIndex now points at the newly added last row.
                currentIndex = receiveAddressList.size() - 1;
                if (!"填写收货地址".equals(receiveAddressList.get(currentIndex).get("receive_address"))) {
                    DeliveryAddress address = new DeliveryAddress();
                    address.setDeliveryAddress(receiveAddressList.get(currentIndex).get("receive_address"))
                            .setFillDeliveryName(receiveAddressList.get(currentIndex).get("receiveName"))
                            .setFillDeliveryTel(receiveAddressList.get(currentIndex).get("receiveTel"))
                            .setReceivePointX(receiveAddressList.get(currentIndex).get("receivePointX"))
                            .setReceivePointY(receiveAddressList.get(currentIndex).get("receivePointY"))
                            .setDistrictAddress(receiveAddressList.get(currentIndex).get("deliveryDetailAddress"))
                            .setAddressNumber(receiveAddressList.get(currentIndex).get("deliveryAddressNumber"));
                }
                // Once rows exceed the free count, extraFee is recomputed from zero. With
                // freeCount 2, freeOrderFee 500 and four rows it becomes (4 - 2) * 500 = 1000. The
                // displayed total is then redrawn from moneyTotal.
                if (receiveAddressList.size() > freeCount) {
                    extraFee = 0;
                    extraFee = extraFee + (receiveAddressList.size() - freeCount) * freeOrderFee;
                    tvMoneyCount.setPriceWithCentLeft$(moneyTotal);
                }
                break;
            case R.id.bt_next_step:
                /* on click of next step button */
                if (moneyCal == null || TextUtils.isEmpty(moneyCal.getOrderAmounts())) {
                    ToastUtils.postToast("填写信息不完善");
                    btNextStep.setEnabled(false);
                    return;
                }
                // Any placeholder row means receive addresses do not count as filled.
                for (int i = 0; i < receiveAddressList.size(); i++) {
                    if (receiveAddressList.get(i).get("receive_address")
                            .equals("填写收货地址")) {
                        hasReceiveAddress = false;
                        break;
                    } else {
                        hasReceiveAddress = true;
                    }
                }

                //公里数超限
                if ("1".equals(selectedCarType.getStartingLock()) &&
                        (OrderDisplayUtils.parseIntSafe(distanceInfo.getValue()) > (OrderDisplayUtils.parseIntSafe(selectedCarType.getCStartMiles())))) {
                    ToastUtils.postToast("距离超过最大公里数");
                    return;
                }

                // The step stops with a toast when OrderDisplayUtils.isExpired reports the chosen
                // deliveryTime.
                if (OrderDisplayUtils.isExpired(deliveryTime)) {
                    ToastUtils.postToast("预约时间已过期，请重新填写");
                    return;
                }

                // The collected state goes to the next page in paramsBundle, including
                // receiveAddressList, the price result, the distance and the selected car type.
                // Request code 16 brings back a CardInfo, which is stored in selectedBean and
                // passed again on later clicks.
                if (tvGoDeliverTime.getText() != "选择发货时间" && deliverAddress != null && hasReceiveAddress) {
                    intent = new Intent(this, GoDeliverGoodsTwoActivity.class);
                    paramsBundle.putString("tv_history_address",
                            deliverAddress);
                    paramsBundle.putString("fillDeliveryName", fillDeliveryName);
                    paramsBundle.putString("fillDeliveryTel", fillDeliveryTel);
                    paramsBundle.putString("receivePointX", sendX);
                    paramsBundle.putString("receivePointY", sendY);
                    paramsBundle.putString("sendDetailAddress", sendDetailAddress);
                    paramsBundle.putString("sendAddressNumber", sendAddressNumber);
                    paramsBundle.putString("carriageStructure",
                            carriageStructure);
                    paramsBundle.putString("deliveryTime", deliveryTime);
                    paramsBundle.putSerializable("deliveryList", receiveAddressList);
                    paramsBundle.putSerializable("moneyCal", moneyCal);
                    paramsBundle.putSerializable("carTye", carTypeList);
                    paramsBundle.putSerializable("distence", distanceInfo);
                    if (driverInfo != null) {
                        paramsBundle.putSerializable("driverobj", driverInfo);

                    }
                    paramsBundle.putSerializable("car_type", selectedCarType);
                    paramsBundle.putString("is_partition", regionId);
                    if (selectedBean != null) {
                        paramsBundle.putSerializable("bean", selectedBean);
                    }
                    intent.putExtras(paramsBundle);
                    startActivityForResult(intent, 16);
                } else if (tvGoDeliverTime.getText() == "选择发货时间") {
                    Toast.makeText(this, "请选择发货时间", Toast.LENGTH_SHORT).show();
                } else if (deliverAddress == null) {
                    Toast.makeText(this, "请填写发货地址", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(this, "请填写收货地址", Toast.LENGTH_SHORT).show();

                }
                // Reset so the flag starts true for the next click or exit check.
                hasReceiveAddress = true;
                break;
            // Opens the cost description page in WebActivity, with city, customer type, company id
            // and region as query values. An empty regionId falls back to the GPS area code.
            case R.id.titleRightTV:
                // 资费说明
                String costDescUrl = "";
                String cityId = UserAccount.getInstance().getCityCode();
                String custType = UserAccount.getInstance().getUserType();
                String custId = UserAccount.getInstance().getCompanyId();
                String regionTmp = regionId;
                if (TextUtils.isEmpty(regionTmp)) {
                    regionTmp = UserAccount.getInstance().getGpsInfo().getAdCode();
                }
                costDescUrl = "http://www.deliveryservice.example//common/openCostDetailPrice?indicator=pkg&cityId=" + cityId + "&custType=" + custType + "&custId=" + custId + "&region=" + regionTmp;

                startActivity(WebActivity.createIntent(this, costDescUrl, "日内达资费说明"));
                break;
        }
    }

    /**
     * Unlike the next-step loop, the last row alone decides the flag.
     */
    private void updateReceiveAddressFlag() {
        for (int i = 0; i < receiveAddressList.size(); i++) {
            if (!receiveAddressList.get(i).get("receive_address")
                    .equals("填写收货地址")) {
                hasReceiveAddress = true;
            } else {
                hasReceiveAddress = false;
            }
        }
    }

    /**
     * 返回键时提示退出确认
     */
    @Override
    public void onBackPressed() {
        // An open car-type sheet is closed first, so Back does not leave the screen while the
        // sheet shows.
        if (carTypeSheet != null && carTypeSheet.isShowing()) {
            carTypeSheet.dismiss();
        } else {

            confirmExit();
            // The preset driver fields are cleared right after the dialog is shown, before the
            // user answers it.
            UserAccount.getInstance().setSelectedDriverCarType(null);
            UserAccount.getInstance().setSelectedDriverCarId(null);
            UserAccount.getInstance().setSelectedDriverCarStructure(null);
            UserAccount.getInstance().setSelectedDriverName(null);
        }
    }

    /**
     * 退出时显示对话框
     */
    private void confirmExit() {
        // Leaves at once only when no sender address is set and the last receive row is still a
        // placeholder. Otherwise a confirmation dialog appears, and its listener classes handle
        // confirm and cancel.
        updateReceiveAddressFlag();
        if (deliverAddress == null && !hasReceiveAddress) {
            super.onBackPressed();
        } else {
            IosDialog.Builder builder = new IosDialog.Builder(this);
            builder.setMessage("订单信息将不会保存，确认退出吗？")
                    .setPositiveButton("确认", new GoDeliverExitClickListener(this))
                    .setNegativeButton("取消", new GoDeliverGoodsDismissListener(this));
            IosDialog show = builder.create();
            show.show();
        }
    }

    /**
     * Copies every price field from one Params. Called whenever selectedCarType changes, so the
     * later price request uses the same car's values.
     */
    void fillCarTypeFields(Params info) {
        cStartPrice = info.getCStartPrice();
        cStartMiles = info.getCStartMiles();
        dStartPrice = info.getDStartPrice();
        dStartMiles = info.getDStartMiles();
        custAddPrice = info.getCustAddPrice();
        custAddPriceMax = info.getCustAddPriceMax();
        carsAddPrice = info.getCarsAddPrice();
        carsAddPriceMax = info.getCarsAddPriceMax();
        cPerMilesPrice = info.getCPerMilesPrice();
        dPerMilesPrice = info.getDPerMilesPrice();
    }

    /**
     * 车辆选择ActionSheet
     */
    private void showCarTypeSheet(CarView carView) {
        // The car becomes selectedCarType and its prices are copied before the sheet opens, so
        // they hold even if the sheet is dismissed. GoDeliverCarTypeCallback receives the chosen
        // carriage option.
        selectedCarType = carView.getCarType();
        fillCarTypeFields(carView.getCarType());
        ArrayList items = new ArrayList<>();
        items.add(new ItemImpl("厢车", true, (short) 0));
        items.add(new ItemImpl("板车", true, (short) 0));
        items.add(new ItemImpl("都可以", true, (short) 0));

        carTypeSheet = new ActionSheet("选择车型", null, null,
                items, GoDeliverGoodsOneActivity.this,
                ActionSheet.Style.ActionSheet,
                new GoDeliverCarTypeCallback(this, carView));
        carTypeSheet.setCancelable(true);

        carTypeSheet.show();
    }

    /**
     * All other errors go to the base handling; error code 900008 is dropped here with no message.
     */
    @Override
    public void onError(ServiceException se, Request2 request) {
        // 错误码900008不交给父类处理
        if (900008 != se.getErrorCode()) {
            super.onError(se, request);
        }
    }

    /**
     * Only RESULT_OK results are used. Request 1 carries the sender address, 16 the next page's
     * CardInfo, and 0 a receive address for the row at currentIndex.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    DeliveryAddress address = (DeliveryAddress) data.getSerializableExtra("address");
                    deliverAddress = address.getDeliveryAddress();
                    sendX = address.getReceivePointX();
                    sendY = address.getReceivePointY();
                    fillDeliveryName = address.getFillDeliveryName();
                    fillDeliveryTel = address.getFillDeliveryTel();
                    sendDetailAddress = address.getDistrictAddress();
                    sendAddressNumber = address.getAddressNumber();
                    // Region change test: if the old regionId was "A" and the new address is also
                    // in "A", isDiffRegion is false and nothing reloads. A new "B", or no previous
                    // region, sets it true, and a non-empty new region then reloads car types
                    // after a reminder toast.
                    if (!TextUtils.isEmpty(regionId) && regionId.equals(address.getRegionId())) {
                        isDiffRegion = false;
                    } else {
                        isDiffRegion = true;
                    }
                    regionId = address.getRegionId();
                    tvDeliverGoods.setText(deliverAddress);
                    tvDeliverGoods.setTextColor(Color.parseColor("#1a293a"));
                    if (!TextUtils.isEmpty(regionId) && isDiffRegion) {
                        Toast.makeText(getApplicationContext(), "请确认已选车型", Toast.LENGTH_SHORT).show();
                        requestCarTypes();
                    }
                    break;
                case 16:
                    selectedBean = (CardInfo) data.getSerializableExtra("data");
                    break;
                case 0:
                    address = (DeliveryAddress) data.getSerializableExtra("address");
                    receiveAddressList.get(currentIndex).put("receive_address", address.getDeliveryAddress());
                    receiveAddressList.get(currentIndex).put("receiveName", address.getFillDeliveryName());
                    receiveAddressList.get(currentIndex).put("receiveTel", address.getFillDeliveryTel());
                    receiveAddressList.get(currentIndex).put("deliveryRegionId", address.getRegionId());
                    receiveAddressList.get(currentIndex).put("receivePointX", address.getReceivePointX());
                    receiveAddressList.get(currentIndex).put("receivePointY", address.getReceivePointY());
                    receiveAddressList.get(currentIndex).put("deliveryDetailAddress", address.getDistrictAddress());
                    receiveAddressList.get(currentIndex).put("deliveryAddressNumber", address.getAddressNumber());
                    receiveAddressList.get(currentIndex).put("regionId", address.getRegionId());
                    // deliveryCount rises for the row first. If the row already had a coordinate
                    // pair, the loop removes that pair and its tag and lowers the count again, so
                    // filling a row again replaces its pair. deliverList and selectedAddressTags
                    // grow and shrink together, index for index.
                    deliveryCount++;
                    for (int i = 0; i < selectedAddressTags.size(); i++) {
                        if (selectedAddressTags.get(i).equals(currentIndex + "")) {
                            removeIndex = i;
                            deliverList.remove(removeIndex);
                            selectedAddressTags.remove(removeIndex);
                            deliveryCount--;
                        }
                    }
                    // Each pair holds X as key and Y as value, the same order
                    // applyCommonAddressToList uses with lng and lat.
                    KeyValuePair pair = new KeyValuePair();
                    pair.setKey(address.getReceivePointX());
                    pair.setValue(address.getReceivePointY());
                    deliverList.add(pair);
                    selectedAddressTags.add(currentIndex + "");
                    addressAdapter.select(currentIndex);
                    addressAdapter.notifyDataSetChanged();
                    // Distance is requested only once both sender coordinates are non-empty; until
                    // then the new pair just waits in deliverList.
                    if (!sendX.equals("") && !sendY.equals("")) {
                        requestDistance();
                    }
                    selectedAddressIndexes.add(currentIndex + "");
                    break;
            }
        }
    }

    /**
     * Sends the sender X and Y together with every pair in deliverList, and expects a ValueHolder
     * response; updateDistanceText reads the distance from distanceInfo.
     */
    final void requestDistance() {
        RequestBuilder builder = new RequestBuilder(new GoDeliverGoodsOneLoadCallback(this));
        builder.addParam("sendX", sendX);
        builder.addParam("sendY", sendY);
        builder.addParam("delivers", deliverList);
        builder.setResponseClass(ValueHolder.class);
        builder.setShowLoading(true);
        builder.setServiceCode("302026");
        sendRequest(builder);
    }

    /**
     * Does nothing while distanceInfo is null. The over-limit check here only warns and carries
     * on, whereas the next-step click repeats it and blocks. The label combines deliveryCount with
     * the formatted distance, and then a price is requested.
     */
    final void updateDistanceText() {
        if (distanceInfo != null) {
            //公里数超限
            if ("1".equals(selectedCarType.getStartingLock()) &&
                    (OrderDisplayUtils.parseIntSafe(distanceInfo.getValue()) > (OrderDisplayUtils.parseIntSafe(selectedCarType.getCStartMiles())))) {
                ToastUtils.postToast("距离超过最大公里数");
            }
            tvDistence.setText(deliveryCount + "个收货地址,共"
                    + OrderDisplayUtils.formatDistance(distanceInfo.getValue()));
            requestPriceCalculation();
        }
    }

    private void requestPriceCalculation() {
        // The button shows the computing text and is disabled before the request goes out, so the
        // user cannot go on with an old price.
        btNextStep.setText("计算中");
        btNextStep.setEnabled(false);

        RequestBuilder builder = new RequestBuilder(new GoDeliverGoodsOneNextCallback(this));
        // Sends the distance string, the receive count and the copied price fields of the selected
        // car. couponPrice is always "0" here, and freeCount is sent as a string.
        builder.addParam("distance", distanceInfo.getValue());
        builder.addParam("deliveryCount", Integer.valueOf(deliveryCount));
        builder.addParam("cStartPrice", cStartPrice);
        builder.addParam("cStartMiles", cStartMiles);
        builder.addParam("dStartPrice", dStartPrice);
        builder.addParam("dStartMiles", dStartMiles);
        builder.addParam("couponPrice", "0");
        builder.addParam("custAddPrice", custAddPrice);
        builder.addParam("custAddPriceMax", custAddPriceMax);
        builder.addParam("carsAddPrice", carsAddPrice);
        builder.addParam("carsAddPriceMax", carsAddPriceMax);
        builder.addParam("cPerMilesPrice", cPerMilesPrice);
        builder.addParam("dPerMilesPrice", dPerMilesPrice);
        builder.addParam("freeCount", String.valueOf(freeCount));
        builder.setResponseClass(MoneyCalc.class);
        builder.setShowLoading(true);
        builder.setServiceCode("302018");
        builder.setShowLoading(true);
        sendRequest(builder);
    }

    final void updateMoneyCount() {
        moneyTotal = 0;
        // orderAmounts is parsed with Integer.valueOf, so a non-numeric value throws
        // NumberFormatException.
        moneyTotal = Integer.valueOf(moneyCal.getOrderAmounts());
        tvMoneyCount.setPriceWithCentLeft$(moneyTotal);
    }

    /**
     * Puts zero totals back into the summary labels as plain text.
     */
    final void resetSummary() {
        tvMoneyCount.setText("￥0");
        tvDistence.setText("0个收货地址,共0公里");
    }


    /**
     * Runs when carLayout reports a new car. A name containing the truck word opens the carriage
     * sheet, but only when no preset driver car type exists. Any other car clears
     * carriageStructure, becomes selected and has its prices copied, followed by a distance
     * request when needQuoteRefresh is set. The spec labels and free-address text below always
     * follow info, even when the sheet opens.
     */
    @Override
    public void onCarTypeChanged(Params info, CarView carView) {
        if (info.getPName().contains("货车")) {
            if (TextUtils.isEmpty(UserAccount.getInstance().getSelectedDriverCarType())) {
                showCarTypeSheet(carView);
            }
        } else {
            carriageStructure = "";
            selectedCarType = info;
            fillCarTypeFields(info);
            if (needQuoteRefresh) {
                requestDistance();
            }
        }
        if (!TextUtils.isEmpty(info.getPDesc())) {
            tvCommander.setVisibility(View.VISIBLE);
            tvCommander.setText("[" + info.getPDesc() + "]");
        } else {
            tvCommander.setVisibility(View.GONE);
        }
        tvTotalVolume.setVolume(info.getVMax());
        tvNumber.setWeight(info.getLMax());
        tvStartingPrice.setPriceWithCent(info.getCStartPrice());
        String startMiles = getResources().getString(R.string.day_start_miles);
        mTvStartMiles.setKmWithArgs(startMiles, info.getCStartMiles());
        tvOverKilometer.setPriceWithCent(info.getCPerMilesPrice());
        String freeDesc = getResources().getString(R.string.ROrderFreeDesc);
        String count = String.valueOf(info.getFreeCount());
        freeCount = info.getFreeCount();
        freeOrderFee = info.getFreeFee();
        // Same integer division by 100 as in selectDefaultCarType, so a fee of 250 shows as "2".
        String price = String.valueOf((info.getFreeFee()) / 100);
        String desc = String.format(freeDesc, count, price);
        tvOrderFreedesc.setText(desc);

    }

    /**
     * 请求常用地址
     */
    private void requestCommonAddresses(boolean flag) {

        // Asks for the first page with a page size of 30. The flag is true from the common-address
        // button and false from a receive row's button; it picks the service code and is also
        // handed to the callback.
        lastPosition = -1;
        RequestBuilder builder = new RequestBuilder(new GoDeliverCommonAddressCallback(this, flag));
        builder.setResponseClass(AddressListResponse.class);
        if (flag) {
            builder.setServiceCode("303012");
        } else {
            builder.setServiceCode("303023");
        }
        builder.addParam("cId", UserAccount.getInstance().getCompanyId());
        builder.addParam("pageNo", Integer.valueOf(1));
        builder.addParam("pageSize", Integer.valueOf(30));
        builder.setPost();
        builder.setShowLoading(true);
        sendRequest(builder);
    }

    void applyCommonAddressToList(AddressInfo address) {
        // getLng and getLat fill the coordinate keys, and getRegionId fills both region keys. This
        // must match the pair built below and applyCommonAddressToDeliver.
        receiveAddressList.get(editingIndex).put("receive_address", address.getReceiverAddress());
        receiveAddressList.get(editingIndex).put("receiveName", address.getContactName());
        receiveAddressList.get(editingIndex).put("receiveTel", address.getContactTel());
        receiveAddressList.get(editingIndex).put("deliveryRegionId", address.getRegionId());
        receiveAddressList.get(editingIndex).put("receivePointX", address.getLng());
        receiveAddressList.get(editingIndex).put("receivePointY", address.getLat());
        receiveAddressList.get(editingIndex).put("deliveryDetailAddress", address.getDetailAddress());
        receiveAddressList.get(editingIndex).put("deliveryAddressNumber", address.getAddressNumber());
        receiveAddressList.get(editingIndex).put("regionId", address.getRegionId());
        addressAdapter.notifyDataSetChanged();
        // From here on it follows onActivityResult case 0 for the row at editingIndex, including
        // the pair replacement and the deliveryCount update.
        deliveryCount++;
        for (int i = 0; i < selectedAddressTags.size(); i++) {
            if (selectedAddressTags.get(i).equals(editingIndex + "")) {
                removeIndex = i;
                deliverList.remove(removeIndex);
                selectedAddressTags.remove(removeIndex);
                deliveryCount--;
            }
        }
        KeyValuePair pair = new KeyValuePair();
        pair.setKey(address.getLng());
        pair.setValue(address.getLat());
        deliverList.add(pair);
        selectedAddressTags.add(editingIndex + "");
        addressAdapter.select(editingIndex);
        addressAdapter.notifyDataSetChanged();
        if (!sendX.equals("") && !sendY.equals("")) {
            requestDistance();
        }
        selectedAddressIndexes.add(editingIndex + "");
    }

    /**
     * Follows the sender part of onActivityResult case 1 for a common address, using lng and lat
     * for sendX and sendY. A region change reloads car types, but without the reminder toast.
     */
    void applyCommonAddressToDeliver(AddressInfo currentAddress) {
        deliverAddress = currentAddress.getSenderAddress();
        sendX = currentAddress.getLng();
        sendY = currentAddress.getLat();
        fillDeliveryName = currentAddress.getContactName();
        fillDeliveryTel = currentAddress.getContactTel();
        sendDetailAddress = currentAddress.getDetailAddress();
        sendAddressNumber = currentAddress.getAddressNumber();
        if (!TextUtils.isEmpty(regionId) && regionId.equals(currentAddress.getRegionId())) {
            isDiffRegion = false;
        } else {
            isDiffRegion = true;
        }
        regionId = currentAddress.getRegionId();
        tvDeliverGoods.setText(deliverAddress);
        tvDeliverGoods.setTextColor(Color.parseColor("#1a293a"));
        if (!TextUtils.isEmpty(regionId) && isDiffRegion) {
            requestCarTypes();
        }
    }

    /**
     * The clicked view's tag must be the row index as an Integer. The cast unboxes it, so a null
     * tag throws NullPointerException. editingIndex is assigned right after the request is sent.
     */
    @Override
    public void clickButton(View v) {
        requestCommonAddresses(false);
        editingIndex = (int) v.getTag();
    }

    /**
     * 将与当前定位信息匹配的常用地址排在前面
     */
    ArrayList<AddressInfo> sortAddressesByCity(ArrayList<AddressInfo> list) {
        // Splits the addresses into those with a region and a city equal to the GPS city, followed
        // by all others, keeping the original order within each group. Entries are read from
        // commonAddressData at the same index, so that list must be at least as long as list.
        ArrayList<AddressInfo> sameCity = new ArrayList<>();
        ArrayList<AddressInfo> otherCity = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AddressInfo address = commonAddressData.getAddresses().get(i);
            if (!TextUtils.isEmpty(address.getRegionId())
                    && address.getCityId() != null && address.getCityId().equals(UserAccount.getInstance().getGpsInfo().getCityCode())) {
                sameCity.add(address);
            } else {
                otherCity.add(address);
            }
        }
        sameCity.addAll(otherCity);
        return sameCity;
    }

}
