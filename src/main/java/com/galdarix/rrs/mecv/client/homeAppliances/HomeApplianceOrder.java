/*
 * Holds the draft of a home-appliance delivery order as strings, filled in step by step by the
 * ordering screens and mapped to JSON by LoganSquare. Customer id, customer type and send city are
 * read from the UserAccount singleton once, when the object is created. Product type, service ids,
 * pre-type, coupon id and remarks start from fixed defaults, the two lists start empty and every
 * other field starts null. Each setter returns the same instance, so several values can be set in
 * one chained expression. The delivery entries are one mutable list that getItems and getItemList
 * both return, so a change through either shows in the other.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.Attachment;
import unnamed.ProductDetail;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class HomeApplianceOrder implements Serializable {
    /**
     * 发货区域ID
     */
    private String regionId;
    /**
     * Unlike the other getters, this field's getter never returns null: null or empty comes back
     * as "".
     */
    private String sendDetailAddress;
    /**
     * Kept only on the client side for the screens and not written to JSON.
     */
    @JsonIgnore
    private ProductDetail selectedProduct;
    /**
     * 司机运费与安装费合计
     */
    private String carAmounts;
    /**
     * Like the other amount and id fields, it stays null until a setter is called.
     */
    private String userId;

    /**
     * 家电数量
     */
    private String goodsAmount;
    /**
     * A string like the other amounts, so code doing arithmetic with it must parse it first.
     */
    private String custAmounts;

    /**
     * 定向发货的车辆ID
     */
    private String carId;

    /**
     * There is no setter; callers add to the list returned by getAttachments, and the list is
     * never replaced, so it is never null.
     */
    @JsonIgnore
    private ArrayList<Attachment> attachments = new ArrayList<>();

    /**
     * 发货地址
     */
    private String sendAddress;

    /**
     * Package-private so classes in this package can reach it directly; setItems can replace it,
     * even with null.
     */
    ArrayList<DeliveryEntry> items = new ArrayList<>();
    /**
     * 发货地点X坐标
     */
    private String sendX;

    /**
     * Read when the object is constructed, so a later change to the account does not update an
     * existing draft.
     */
    private String custId = UserAccount.getInstance().getCompanyId();

    /**
     * Set from the user type at construction; setCustType() replaces it.
     */
    private String custType = UserAccount.getInstance().getUserType(); //客户类型
    /**
     * 订单金额
     */
    private String orderAmounts;

    /**
     * PayTypeSelectListener writes the chosen payment code here and then reads it back into the
     * fragment.
     */
    private String payType;

    /**
     * 发货地址编号
     */
    private String sendAddressNumber;
    /**
     * PickUpTimeListener stores null here when immediate shipment is picked.
     */
    private String planSendDate;

    /**
     * 产品类型
     */
    private String productType = "08";

    /**
     * 发货人姓名
     */
    private String sendName;
    /**
     * 服务ID
     */
    private String servicesIds = "01";
    /**
     * Fixed default, changed only through setPreType.
     */
    private String preType = "2";

    /**
     * Defaults to "" rather than null, so the driver-world screen gets no preset extra until a
     * remark is entered.
     */
    private String remarks = "";//司机留言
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
    private String sendCity = UserAccount.getInstance().getCityCode();
    /**
     * Stays null until setSendTel is called; no default is given.
     */
    private String sendTel;
    /**
     * Paired with sendX as the send point's coordinates, and also kept as a string.
     */
    private String sendY;

    /**
     * Every setter below returns this, so a draft can be filled in one chained call.
     */
    public String getSendAddressNumber() {
        return sendAddressNumber;
    }

    public HomeApplianceOrder setSendAddressNumber(String sendAddressNumber) {
        this.sendAddressNumber = sendAddressNumber;
        return this;
    }

    /**
     * Returning "" for null or empty lets callers join this text without a null check.
     */
    public String getSendDetailAddress() {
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

    public String getUserId() {
        return userId;
    }

    public HomeApplianceOrder setUserId(String userId) {
        this.userId = userId;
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
     * Returns the live list, not a copy; changes made through it change the order.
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

    /**
     * getItems and getItemList return the same list object.
     */
    public ArrayList<DeliveryEntry> getItems() {
        return items;
    }

    /**
     * Replaces the list that both getItems and getItemList return.
     */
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

    public String getCarId() {
        return carId;
    }

    public HomeApplianceOrder setCarId(String carId) {
        this.carId = carId;
        return this;
    }

    /**
     * Starts as "0" rather than null, so a coupon id is present even when none is chosen.
     */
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

    public String getCustId() {
        return custId;
    }

    public HomeApplianceOrder setCustId(String custId) {
        this.custId = custId;
        return this;
    }

    public String getCustType() {
        return custType;
    }

    public HomeApplianceOrder setCustType(String custType) {
        this.custType = custType;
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

    public String getPayType() {
        return payType;
    }

    public HomeApplianceOrder setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public String getPlanSendDate() {
        return planSendDate;
    }

    public HomeApplianceOrder setPlanSendDate(String planSendDate) {
        this.planSendDate = planSendDate;
        return this;
    }

    /**
     * RemoveItemListener removes entries through this getter, and the change is seen through
     * getItems as well.
     */
    public ArrayList<DeliveryEntry> getItemList() {
        return items;
    }

    public String getPreType() {
        return preType;
    }

    public HomeApplianceOrder setPreType(String preType) {
        this.preType = preType;
        return this;
    }

    public String getProductType() {
        return productType;
    }

    public HomeApplianceOrder setProductType(String productType) {
        this.productType = productType;
        return this;
    }

    /**
     * Starts as "", not null, until a remark is set.
     */
    public String getRemarks() {
        return remarks;
    }

    public HomeApplianceOrder setRemarks(String remarks) {
        this.remarks = remarks;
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

    public String getServicesIds() {
        return servicesIds;
    }

    public HomeApplianceOrder setServicesIds(String servicesIds) {
        this.servicesIds = servicesIds;
        return this;
    }
}
