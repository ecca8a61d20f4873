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
     * 品牌
     */
    private String brandId;
    private String brandName;

    /**
     * 产品类型
     */
    private String model;
    private String installTime;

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
     * 送货地址
     */
    private String address;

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
     * 送货时间
     */
    private String pickUpTime;
    /**
     * 货款金额
     */
    private String unitPrice = "0";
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

    public String getModel() {
        return model;
    }

    public HomeApplianceOrder setModel(String model) {
        this.model = model;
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

    public String getBrandId() {
        return brandId;
    }

    public HomeApplianceOrder setBrandId(String brandId) {
        this.brandId = brandId;
        return this;
    }

    public String getPayType() {
        return payType;
    }

    public HomeApplianceOrder setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public HomeApplianceOrder setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public HomeApplianceOrder setPickUpTime(String time) {
        this.pickUpTime = time;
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

    public String getAddress() {
        return address;
    }

    public HomeApplianceOrder setAddress(String address) {
        this.address = address;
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

    public String getInstallTime() {
        return installTime;
    }

    public HomeApplianceOrder setInstallTime(String installTime) {
        this.installTime = installTime;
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
