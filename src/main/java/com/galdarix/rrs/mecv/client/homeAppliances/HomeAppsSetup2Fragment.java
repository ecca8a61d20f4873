/*
 * Second step of placing a home-appliance delivery order: shows the fee summary of a
 * HomeApplianceOrder draft, lets the user choose pay type, driver push mode, coupon and driver
 * remarks, and submits the draft as JSON. The draft must be handed in with setOrder before the
 * view is created, since onCreateView and onViewCreated read it directly. onCreateView restores
 * choices from an OrderBean in the arguments and shares that bean with the host HomeAppsActivity
 * through setPresenter. onViewCreated builds the summary list and asks once for the product list,
 * then onActivityCreated wires the click listeners.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bluelinelabs.logansquare.JsonMappers;
import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.ui.BaseFragment;
import com.galdarix.rrs.framework.utils.DateUtils;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.WebActivity;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.activity.SelectCouponsActivity;
import com.galdarix.rrs.mecv.client.activity.SingleDriverInActivity;
import com.galdarix.rrs.mecv.client.db.AddressStore;
import com.galdarix.rrs.mecv.client.widget.DriverTypePop;
import com.galdarix.rrs.mecv.client.widget.PayPopup;
import com.galdarix.rrs.mecv.client.widget.PriceText;

import java.io.IOException;
import java.util.Calendar;

import unnamed.AppFlags;
import unnamed.DriverOptions;
import unnamed.PaymentOption;
import unnamed.OrderDisplayUtils;
import unnamed.ProductResponse;
import unnamed.RequestBuilder;
import unnamed.ActionEvent;
import unnamed.ActionSheet;
import unnamed.ActionSheetListener;
import unnamed.ItemInterface;
import unnamed.PageInfo;
import unnamed.DeliveryAddress;
import unnamed.CarOrder;
import unnamed.OrderBean;

public class HomeAppsSetup2Fragment extends BaseFragment implements View.OnClickListener ,ActionSheetListener {

    /**
     * The empty bundle keeps getArguments non-null, so initGoodsBean runs its body, creates a
     * fresh OrderBean and registers it with the host.
     */
    public static HomeAppsSetup2Fragment newInstance() {
        HomeAppsSetup2Fragment fragment = new HomeAppsSetup2Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Bind(R.id.btnOk)
    Button btnOk;
    @Bind(R.id.tv_push_driver)
    TextView tvPushDriver;// 推送司机
    @Bind(R.id.rt_push_deliver)
    RelativeLayout rtPushDeliver;
    @Bind(R.id.tv_select_pay_type)
    TextView tvSelectPayType;
    @Bind(R.id.rt_pay_type)
    RelativeLayout rtPayType;
    @Bind(R.id.rt_select_coupons)
    RelativeLayout rtSelectCoupons;
    @Bind(R.id.lvSummary)
    ExpandableListView lvSummary;
    @Bind(R.id.tvFee)
    PriceText tvFee;
    /**
     * Coupon total text and its row are found in the list footer by bindSummaryFooter instead of
     * being bound, so ButterKnife.unbind leaves them set.
     */
    TextView couponSumText;
    View couponSumLayout;
    @Bind(R.id.tvCoupon)
    TextView tvCoupon;
    @Bind(R.id.viewNotes)
    RelativeLayout viewNotes;
    @Bind(R.id.tvNotes)
    TextView tvNotes;
    @Bind(R.id.tv_remark)
    TextView txtRemark;//司机留言
    @Bind(R.id.in_footer)
    FrameLayout in_footer;
    /**
     * Order being built; supplied by setOrder and serialized whole by submitOrder.
     */
    HomeApplianceOrder orderDraft;

    /**
     * Bean that carries the user's choices: imageUrl holds the pay type code, spacing the deliver
     * type and subtitle the remark.
     */
    OrderBean goodsBean;
    DriverTypePop driverTypePop;
    PayPopup payPopup;
    /**
     * Pay type code sent to the coupon screen; replaced by the bean's stored code in initGoodsBean
     * when a bean is passed in.
     */
    String payType = "01";
    /**
     * 1 pushes to nearby drivers (302021) and 2 to common drivers (302020). 3 is the
     * directed-driver case, set when the host's driver has a car id.
     */
    int deliverType = 1;
    private int lastDeliverType = 1;
    String serviceCode = "302021";//联网发货方式
    private int valueAction=0;//优惠券来源
    /**
     * Total from before the first coupon, kept so that each new coupon is subtracted from the
     * original amount instead of from an already discounted one.
     */
    private String totalBeforeCoupon;
    String defaultPayType = "01";
    /**
     * Set as soon as the product request is sent, so the request runs at most once per fragment
     * instance, even when the view is recreated.
     */
    boolean payInfoRequested = false;
    private DeliveryAddress deliveryAddress;

    public HomeAppsSetup2Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }

    }

    /**
     * Order matters here: the car id check may set deliverType to 3 before initGoodsBean, which
     * stores deliverType in a new bean. The draft then takes payType after initGoodsBean has
     * copied the bean's code into it, and a non-zero spacing finally overrides deliverType.
     * Example: a passed bean with spacing 2 ends with deliverType 2 even when the car id check set
     * 3.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_home_apps_setup2, container, false);
        // Binding must come before initGoodsBean, which writes to txtRemark, tvSelectPayType and
        // tvPushDriver.
        ButterKnife.bind(this, rootView);
        // A driver with a car id on the host means the order goes to one chosen driver, so the
        // push-mode row is hidden.
        if(getHomeActivity().getNearbyDrivers() != null&&getHomeActivity().getNearbyDrivers().getCarId() != null){
            rtPushDeliver.setVisibility(View.GONE);
            deliverType = 3;
        }
        initGoodsBean();
        orderDraft.setPayType(payType);
        if(goodsBean.getSpacing() !=0){
            deliverType=goodsBean.getSpacing();
        }
        return rootView;
    }

    /**
     * A remark longer than five characters is shown as its first five plus an ellipsis, so abcdefg
     * appears as abcde..., while the draft keeps the full text. A stored spacing of 0 or 3 leaves
     * the push label and deliverType untouched here.
     */
    private void initGoodsBean() {
        if (getArguments() != null) {

            if (((OrderBean) getArguments().getSerializable("GoDelieverGoodsTwoBean")) != null) {
                goodsBean =(OrderBean) getArguments().getSerializable("GoDelieverGoodsTwoBean");
                if (!TextUtils.isEmpty(goodsBean.getSubtitle())) {
                    if (goodsBean.getSubtitle().length() > 5) {
                        txtRemark.setText(goodsBean.getSubtitle().substring(0, 5) + "...");
                    } else {
                        txtRemark.setText(goodsBean.getSubtitle());
                    }
                    orderDraft.setRemarks(goodsBean.getSubtitle());
                }
                // The PaymentOption for the stored code supplies the row label; onViewCreated
                // later replaces this popup with a new one.
                payPopup = new PayPopup(getActivity());
                payType=goodsBean.getImageUrl();
                PaymentOption payOption = payPopup.selectPayType(goodsBean.getImageUrl());
                tvSelectPayType.setText(payOption.getTitle());
                if(goodsBean.getSpacing() !=0&&goodsBean.getSpacing() !=3){
                    tvPushDriver.setText(DriverOptions.createOption(goodsBean.getSpacing()+"").getDescription());
                    deliverType=goodsBean.getSpacing();
                }
            } else {
                // Without a passed bean, a new one records the current default pay type and
                // deliver type before it is shared with the host.
                goodsBean = new OrderBean();
                goodsBean.setImageUrl(payType);
                goodsBean.setSpacing(deliverType);
            }
            ((HomeAppsActivity) getActivity()).setPresenter(goodsBean);
        }

    }


    /**
     * Runs after onCreateView, so the draft is set and payType may already hold the bean's code,
     * which labels the pay row.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeAppsFeeSumAdapter adapter = new HomeAppsFeeSumAdapter(getContext(), orderDraft);
        payPopup = new PayPopup(getActivity());
        payPopup.removePayType("06");
        tvFee.setPriceWithCentLeft$(orderDraft.getCustAmounts());
        viewNotes.setOnClickListener(new OpenDriverWorldListener(this));
        // footer
        View in_footer= LayoutInflater.from(getContext()).inflate(R.layout.footer_homeapp_final, null,false);
        // The footer is added before setAdapter, which older ListView versions require. This local
        // view is separate from the bound in_footer field.
        lvSummary.addFooterView(in_footer);
        bindSummaryFooter(in_footer);
        lvSummary.setAdapter(adapter);
        PaymentOption payOption = payPopup.selectPayType(payType);
        tvSelectPayType.setText(payOption.getTitle());
        requestPayInfo();
    }

    /**
     * Fills the footer with the distance and the selected product's price, and starts the coupon
     * total hidden at zero until a coupon result arrives.
     */
    private void bindSummaryFooter(View in_footer) {
        TextView tvFeeDesc =(TextView) in_footer.findViewById(R.id.tvFeeDesc);
        PriceText tvDistans =(PriceText) in_footer.findViewById(R.id.tvDistans);
        PriceText tvFeeAll =(PriceText) in_footer.findViewById(R.id.tvFeeAll);
        couponSumText = (TextView) in_footer.findViewById(R.id.tvCouponSum);
        couponSumLayout = in_footer.findViewById(R.id.viewCouponSum);

        tvDistans.setKmWithM_ZH(orderDraft.getDistance());
        tvFeeAll.setPriceWithCentLeft$(orderDraft.getSelectedProduct().getPrice());
        couponSumText.setText("¥0");
        couponSumLayout.setVisibility(View.GONE);
        couponSumText.setVisibility(View.GONE);
        tvCoupon.setText("-" + OrderDisplayUtils.formatYuan("0"));
    }

 /**
  * Request code 1 returns the driver remark, which is truncated for display as in initGoodsBean
  * and stored in both bean and draft. Code 2 returns a coupon, which only changes the draft. Only
  * the branch for codes other than 1 calls super.
  */
 @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK){
                String re = data.getStringExtra("driverWorld");
                if(re.length()>5){
                    txtRemark.setText(re.substring(0,5)+"...");
                }else {
                    txtRemark.setText(re);
                }
                goodsBean.setSubtitle(re);
                ((HomeAppsActivity) getActivity()).setPresenter(goodsBean);
                orderDraft.setRemarks(re);
            }
        } else {
            if (requestCode == 2 && Activity.RESULT_OK == resultCode) {//优惠券来源
                String couponId = data.getStringExtra("CouponsId");
                String couponSum = data.getStringExtra("CouponsPrice");
                valueAction = data.getIntExtra("VALUEAction",0);
                orderDraft.setCouponId(couponId);//存券id
                if (totalBeforeCoupon == null) {
                    totalBeforeCoupon = orderDraft.getCustAmounts();
                }
                // Amounts are parsed as integer strings, so a value that is not an integer throws
                // NumberFormatException. Example: an original total of 5000 and a coupon of 1000
                // give 4000; choosing a 500 coupon afterwards gives 4500, not 3500.
                orderDraft.setCustAmounts((Integer.parseInt(totalBeforeCoupon)-Integer.parseInt(couponSum))+"");
                if(Integer.parseInt(couponSum) == 0){
                    couponSumLayout.setVisibility(View.GONE);
                    couponSumText.setVisibility(View.GONE);
                }else{
                    couponSumLayout.setVisibility(View.VISIBLE);
                    couponSumText.setVisibility(View.VISIBLE);
                }
                tvFee.setText(OrderDisplayUtils.formatYuan(orderDraft.getCustAmounts()));//总金额
                couponSumText.setText(OrderDisplayUtils.formatYuan(couponSum));//优惠券总价
                tvCoupon.setText("-" + OrderDisplayUtils.formatYuan(couponSum));
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Listeners are attached here, after ButterKnife has bound the rows in onCreateView.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        rtPushDeliver.setOnClickListener(this);
        rtPayType.setOnClickListener(this);
        rtSelectCoupons.setOnClickListener(this);
        btnOk.setOnClickListener(this);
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
     * Unbinding nulls the bound view fields, so callbacks arriving after this must not touch them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rt_push_deliver:// 选择司机
                showDriverTypePop();
                break;
            case R.id.rt_pay_type:
                // 选择支付类型
                payPopup.setTouchable(false);
                payPopup.setOnPayTypeSelectedListener(new PayTypeSelectListener(this));
                payPopup.showDimmed(R.id.rt_pay_type);
                break;
            case R.id.rt_select_coupons:
                // 传入支付类型选择优惠劵
                Intent intent = new Intent(getActivity(), SelectCouponsActivity.class);
                intent.putExtra("payType", payType);
                // The coupon screen gets the pre-coupon total when one is stored, otherwise the
                // current one, divided by 100 with integer division, so 5050 is sent as 50.
                intent.putExtra("orderPrice", (Integer.parseInt(totalBeforeCoupon != null ? totalBeforeCoupon : orderDraft.getCustAmounts())/100)+"");
                intent.putExtra("VALUEAction",valueAction);
                // Request code 2 routes the result to the coupon branch of onActivityResult.
                startActivityForResult(intent, 2);
                break;
            case R.id.bt_confirmation_order:
                 // 订单类型 08 家电
               if (deliverType == 1) {
                    // Each deliverType branch opens SingleDriverInActivity with order type 08,
                    // adding the host's nearby-driver info as driverobj when it exists.
                    prepareDriverOrder();
                    Intent intentDeliver = new Intent(getActivity(), SingleDriverInActivity.class);
                    PageInfo driverInfo = ((HomeAppsActivity) getActivity()).getNearbyDrivers();
                    intentDeliver.putExtra("orderType", "08");
                    if(driverInfo!= null){
                        intentDeliver.putExtra("driverobj", driverInfo);
                    }
                    startActivity(intentDeliver);
                } else if (deliverType == 2) {
                   prepareDriverOrder();
                   Intent intentDeliver = new Intent(getActivity(), SingleDriverInActivity.class);
                   intentDeliver.putExtra("orderType","08");
                   PageInfo driverInfo = ((HomeAppsActivity) getActivity()).getNearbyDrivers();
                   if(driverInfo != null){
                       intentDeliver.putExtra("driverobj", driverInfo);
                   }
                   startActivity(intentDeliver);
                } else {
                   prepareDriverOrder();
                   Intent intentDeliver = new Intent(getActivity(), SingleDriverInActivity.class);
                   intentDeliver.putExtra("orderType","08");
                   PageInfo driverInfo = ((HomeAppsActivity) getActivity()).getNearbyDrivers();
                   intentDeliver.putExtra("orderType","08");
                   if(driverInfo != null) {
                       intentDeliver.putExtra("driverobj", driverInfo);
                   }
                   startActivity(intentDeliver);
               }

                break;
            case R.id.btnOk:// 下单
                // Checks run in order, and only the first failing one shows a toast: a missing pay
                // type, then common-driver mode while AppFlags.enabled is false, then a planned
                // send date already past.
                if (TextUtils.isEmpty(orderDraft.getPayType())) {
                    ToastUtils.postToast("请选择支付类型");
                } else
                if(deliverType==2&&!AppFlags.enabled){
                    ToastUtils.postToast("无常用司机，请添加常用司机");
                }else if(OrderDisplayUtils.isExpired(orderDraft.getPlanSendDate())){//判断是否过期
                    ToastUtils.postToast("预约时间已过期，请返回上一页面重新选择");
                }else{
                    // The button is disabled before sending; submitOrder re-enables it itself only
                    // when serialization fails.
                    disableClick(btnOk);
                    submitOrder();
                }
                break;
            case R.id.titleRightTV:
                // The fee-detail page gets the user's city, user type, company id and GPS area
                // code as query parameters.
                String webUrl = "http://www.appliance-logistics.example//common/openCostDetailPrice?indicator=hea" +
                        "&cityId=" + UserAccount.getInstance().getCityCode() + "&custType=" + UserAccount.getInstance().getUserType() +
                        "&custId=" + UserAccount.getInstance().getCompanyId() +"&region=" + UserAccount.getInstance().getGpsInfo().getAdCode();
                startActivity(WebActivity.createIntent(getActivity(), webUrl, "家电送装资费说明"));
                break;

            default:
                break;
        }
    }

    /**
     * 选择司机推送类型
     */
    private void showDriverTypePop() {
        // AppFlags.enabled decides whether the popup lists all push modes or only the common one.
        // The current deliverType is preselected by searching the ALL list in either case, and the
        // popup is shown at the pay type row.
        if (AppFlags.enabled) {
            driverTypePop = new DriverTypePop(getActivity(), DriverTypePop.PopType.ALL, null);
        } else {
            driverTypePop = new DriverTypePop(getActivity(), DriverTypePop.PopType.COMMON, null);
        }
        driverTypePop.setSelectListener(new PushDriverSelectListener(this));
        driverTypePop.findItemById(deliverType, DriverTypePop.PopType.ALL);
        driverTypePop.showAtViewId(R.id.rt_pay_type);
    }

    // 请求家电产品列表（303015）
    private void requestPayInfo() {
        // 不能重复请求
        if (!payInfoRequested) {

            // ProductLoadListener handles the reply; the request asks for the first page, holding
            // one product, for the user's company.
            RequestBuilder request = new RequestBuilder(new ProductLoadListener(this));
            request.setResponseClass(ProductResponse.class);
            request.setServiceCode("303015");
            request.addParam("cId", UserAccount.getInstance().getCompanyId());
            request.addParam("pageNo", "1");
            request.addParam("pageSize", "1");
            request.setPost();
            request.setShowLoading(true);
            ((BaseActivity) getActivity()).sendRequest(request);
            payInfoRequested = true;
        }
    }

    private void prepareDriverOrder() {
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public HomeAppsSetup2Fragment setOrder(HomeApplianceOrder order) {
        this.orderDraft = order;
        return this;
    }

    /**
     * 上传记录
     */
    private void submitOrder() {
        // Setup2SubmitCallback receives this fragment to handle the reply, which is read as a
        // CarOrder.
        RequestBuilder request = new RequestBuilder(new Setup2SubmitCallback(this));
        request.setPost();
        try{
            //说明是定向司机发送
            if(getHomeActivity().getNearbyDrivers() != null&&getHomeActivity().getNearbyDrivers().getCarId() != null){
                // A chosen driver's car id sends the order to service 302019 with that id.
                // Otherwise the user id is set and deliverType 1 or 2 picks the service code,
                // while any other value keeps the current serviceCode, which is 302021 by default
                // or whatever onItemClick set.
                orderDraft.setCarId(getHomeActivity().getNearbyDrivers().getCarId());
                request.setServiceCode("302019");
            }else{
                orderDraft.setUserId(UserAccount.getInstance().getUserId());
                if(deliverType == 1){
                    serviceCode = "302021";//周边
                }else if(deliverType == 2){
                    serviceCode = "302020";//常用
                }
                request.setServiceCode(serviceCode);
            }
            // A missing planned send date is filled with the current time, formatted to the
            // second.
            if(orderDraft.getPlanSendDate() == null){
                orderDraft.setPlanSendDate(DateUtils.format(Calendar.getInstance(),"yyyy-MM-dd HH:mm:ss"));
            }
            // The whole draft is serialized, including the fields set above; on IOException the
            // button is re-enabled.
            request.setBody(JsonMappers.serialize(orderDraft));
        } catch (IOException e) {
            enableClick(btnOk);
            e.printStackTrace();
        }
        request.setResponseClass(CarOrder.class);
        request.setShowLoading(true);
        getBaseActivity().sendRequest(request);
    }
    /**
     * 保存地址
     */
    final void saveOrderRecord() {
        // 保存记录
        deliveryAddress = new DeliveryAddress();
        // The draft's send address is stored as the delivery address.
        deliveryAddress.setDeliveryAddress(orderDraft.getSendAddress());
        AddressStore.saveAddress(deliveryAddress);
    }

    /**
     * The cast throws ClassCastException when the host is not a HomeAppsActivity.
     */
    final HomeAppsActivity getHomeActivity() {
        return (HomeAppsActivity) getBaseActivity();
    }

    /**
     * Matching uses the exact label text: that one label selects the common-driver code, and any
     * other label selects the nearby one. deliverType is not changed. Because submitOrder
     * overwrites serviceCode when deliverType is 1 or 2, this choice reaches the request only for
     * other deliverType values and only when there is no car id.
     */
    @Override
    public void onItemClick(ActionSheet pop, ItemInterface item) {
        String driverTypeName = item.getName();
        if(driverTypeName.equals("仅发给常用司机")){
            serviceCode = "302020";//常用
        }else{
            serviceCode = "302021";//周边
        }
        tvPushDriver.setText(driverTypeName);
    }
}
