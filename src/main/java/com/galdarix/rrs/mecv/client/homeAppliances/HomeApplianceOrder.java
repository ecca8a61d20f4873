package com.galdarix.rrs.mecv.client.homeAppliances;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.Attachment;
import unnamed.ProductDetail;

/**
 * LoganSquare maps non-private fields and fields with accessors, so most private fields here still
 * reach the JSON through their getters and setters.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class HomeApplianceOrder implements Serializable {
    /**
     * 发货区域ID
     */
    private String regionId;
    private String sendDetailAddress;
    /**
     * Left out of the JSON but not transient, so Java serialization still writes it and
     * ProductDetail must be Serializable.
     */
    @JsonIgnore
    private ProductDetail selectedProduct;
    /**
     * 司机运费与安装费合计
     */
    private String carAmounts;
    private String brandName;

    /**
     * 家电数量
     */
    private String goodsAmount;
    private String custAmounts;

    /**
     * 支付方式
     */
    private String payType;

    /**
     * Left out of the JSON, but still written by Java serialization, so Attachment must be
     * Serializable.
     */
    @JsonIgnore
    private ArrayList<Attachment> attachments = new ArrayList<>();

    /**
     * 发货地址
     */
    private String sendAddress;

    /**
     * Package-private and shared: getItems() and getItemList() return this same list, so changes
     * made through either are seen by both.
     */
    ArrayList<DeliveryEntry> items = new ArrayList<>();
    /**
     * 发货地点X坐标
     */
    private String sendX;

    /**
     * Read from UserAccount once, when the order is built, and not refreshed if the account
     * changes afterwards.
     */
    private String accountId = UserAccount.getInstance().getCompanyId();

    /**
     * Set from the user type at construction; setAccountName() replaces it.
     */
    private String accountName = UserAccount.getInstance().getUserType(); //客户名称
    /**
     * 订单金额
     */
    private String orderAmounts;

    private String pushDriver;

    /**
     * 发货地址编号
     */
    private String sendAddressNumber;
    private String installCode;

    /**
     * 订单状态
     */
    private String status = "08";

    /**
     * 发货人姓名
     */
    private String sendName;
    /**
     * 付款模式
     */
    private String payMethod = "01";
    /**
     * 订单类型
     */
    private String orderType = "2";

    /**
     * Defaults to "" rather than null, so the driver-world screen gets no preset extra until one
     * is chosen.
     */
    private String driverWorld = "";//司机世界ID
    /**
     * 距离
     */
    private String distance;
    /**
     * 优惠券ID
     */
    private String couponId = "0";
    /**
     * 发货城市ID
     */
    private String sendCity = UserAccount.getInstance().getSecond();
    private String sendTel;
    private String sendY;

    public String getSendAddressNumber() {
        return sendAddressNumber;
    }

    /**
     * Every setter returns this, so calls can be chained.
     */
    public HomeApplianceOrder setSendAddressNumber(String sendAddressNumber) {
        this.sendAddressNumber = sendAddressNumber;
        return this;
    }

    public String getSendDetailAddress() {
        // Never returns null: both null and "" come back as "".
        return TextUtils.isEmpty(sendDetailAddress) ? "" : sendDetailAddress;
    }

    public HomeApplianceOrder setSendDetailAddress(String sendDetailAddress) {
        this.sendDetailAddress = sendDetailAddress;
        return this;
    }

    public String getRegionId() {
        return regionId;
    }

    public HomeApplianceOrder setRegionId(String regionId) {
        this.regionId = regionId;
        return this;
    }

    public ProductDetail getSelectedProduct() {
        return selectedProduct;
    }

    public HomeApplianceOrder setSelectedProduct(ProductDetail selectedProduct) {
        this.selectedProduct = selectedProduct;
        return this;
    }

    public String getBrandName() {
        return brandName;
    }

    public HomeApplianceOrder setBrandName(String brandName) {
        this.brandName = brandName;
        return this;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public HomeApplianceOrder setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
        return this;
    }

    public String getSendCity() {
        return sendCity;
    }

    public HomeApplianceOrder setSendCity(String sendCity) {
        this.sendCity = sendCity;
        return this;
    }

    /**
     * Returns the live list, not a copy; callers add to it because there is no setter.
     */
    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public HomeApplianceOrder setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
        return this;
    }

    public ArrayList<DeliveryEntry> getItems() {
        return items;
    }

    public HomeApplianceOrder setItems(ArrayList<DeliveryEntry> items) {
        this.items = items;
        return this;
    }

    public String getCarAmounts() {
        return carAmounts;
    }

    public HomeApplianceOrder setCarAmounts(String carAmounts) {
        this.carAmounts = carAmounts;
        return this;
    }

    public String getPayType() {
        return payType;
    }

    public HomeApplianceOrder setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public String getCouponId() {
        return couponId;
    }

    public HomeApplianceOrder setCouponId(String couponId) {
        this.couponId = couponId;
        return this;
    }

    public String getDistance() {
        return distance;
    }

    public HomeApplianceOrder setDistance(String distance) {
        this.distance = distance;
        return this;
    }

    public String getAccountId() {
        return accountId;
    }

    public HomeApplianceOrder setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public String getAccountName() {
        return accountName;
    }

    public HomeApplianceOrder setAccountName(String type) {
        accountName = type;
        return this;
    }

    public String getSendX() {
        return sendX;
    }

    public HomeApplianceOrder setSendX(String sendX) {
        this.sendX = sendX;
        return this;
    }

    public String getOrderAmounts() {
        return orderAmounts;
    }

    public HomeApplianceOrder setOrderAmounts(String orderAmounts) {
        this.orderAmounts = orderAmounts;
        return this;
    }

    public String getPushDriver() {
        return pushDriver;
    }

    public HomeApplianceOrder setPushDriver(String driver) {
        this.pushDriver = driver;
        return this;
    }

    public String getInstallCode() {
        return installCode;
    }

    public HomeApplianceOrder setInstallCode(String installCode) {
        this.installCode = installCode;
        return this;
    }

    public ArrayList<DeliveryEntry> getItemList() {
        return items;
    }

    public String getOrderType() {
        return orderType;
    }

    public HomeApplianceOrder setOrderType(String type) {
        orderType = type;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public HomeApplianceOrder setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getDriverWorld() {
        return driverWorld;
    }

    public HomeApplianceOrder setDriverWorld(String driverWorld) {
        this.driverWorld = driverWorld;
        return this;
    }

    public String getSendName() {
        return sendName;
    }

    public HomeApplianceOrder setSendName(String sendName) {
        this.sendName = sendName;
        return this;
    }

    public String getSendTel() {
        return sendTel;
    }

    public HomeApplianceOrder setSendTel(String sendTel) {
        this.sendTel = sendTel;
        return this;
    }

    public String getSendY() {
        return sendY;
    }

    public HomeApplianceOrder setSendY(String sendY) {
        this.sendY = sendY;
        return this;
    }

    public String getCustAmounts() {
        return custAmounts;
    }

    public HomeApplianceOrder setCustAmounts(String custAmounts) {
        this.custAmounts = custAmounts;
        return this;
    }

    public String getPayMethodCode() {
        return payMethod;
    }

    public HomeApplianceOrder setPayMethodCode(String payMethod) {
        this.payMethod = payMethod;
        return this;
    }
}
