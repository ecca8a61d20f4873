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
     * 类型编码
     */
    private String applianceType;
    private String applianceName;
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
     * 订单备注
     */
    private String note;

    /**
     * Package-private and shared: getItems() and getItemList() return this same list, so changes
     * made through either are seen by both.
     */
    ArrayList<DeliveryEntry> items = new ArrayList<>();
    /**
     * 服务区域
     */
    private String serviceArea;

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
     * 家电单号
     */
    private String orderId;
    private String installCode;

    /**
     * 订单状态
     */
    private String status = "08";

    /**
     * 联系电话
     */
    private String driverPhone;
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
     * 店铺ID
     */
    private String shopId = UserAccount.getInstance().getCityCode();
    private String productId;
    private String quantity;

    public String getOrderId() {
        return orderId;
    }

    /**
     * Every setter returns this, so calls can be chained.
     */
    public HomeApplianceOrder setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public String getApplianceName() {
        // Never returns null: both null and "" come back as "".
        return TextUtils.isEmpty(applianceName) ? "" : applianceName;
    }

    public HomeApplianceOrder setApplianceName(String applianceName) {
        this.applianceName = applianceName;
        return this;
    }

    public String getApplianceType() {
        return applianceType;
    }

    public HomeApplianceOrder setApplianceType(String applianceType) {
        this.applianceType = applianceType;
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

    public String getShopId() {
        return shopId;
    }

    public HomeApplianceOrder setShopId(String shopId) {
        this.shopId = shopId;
        return this;
    }

    /**
     * Returns the live list, not a copy; callers add to it because there is no setter.
     */
    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    public String getNote() {
        return note;
    }

    public HomeApplianceOrder setNote(String note) {
        this.note = note;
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

    public String getServiceArea() {
        return serviceArea;
    }

    public HomeApplianceOrder setServiceArea(String serviceArea) {
        this.serviceArea = serviceArea;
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

    /**
     * Another name for note; getNote() and getRemark() read the same field.
     */
    public String getRemark() {
        return note;
    }

    public HomeApplianceOrder setRemark(String remark) {
        note = remark;
        return this;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public HomeApplianceOrder setDriverPhone(String phone) {
        driverPhone = phone;
        return this;
    }

    public String getProductId() {
        return productId;
    }

    public HomeApplianceOrder setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public String getQuantity() {
        return quantity;
    }

    public HomeApplianceOrder setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    public String getInstallTime() {
        return installTime;
    }

    public HomeApplianceOrder setInstallTime(String installTime) {
        this.installTime = installTime;
        return this;
    }

    /**
     * The contact phone (sendTel); it is kept in productId.
     */
    public String getPayMethod() {
        return productId;
    }

    public HomeApplianceOrder setPayMethod(String phone) {
        productId = phone;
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
