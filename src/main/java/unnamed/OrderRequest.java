package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class OrderRequest {

    private String carAmounts;
    private String carId;
    private String couponId;
    private String custAmounts;
    private String custId;
    private String custType;
    private ArrayList<DeliveryInfo> deliveryList;
    private String orderAmounts;
    private String payType;
    private String planSendDate;
    private ArrayList<ProductPriceItem> plist;
    private String preType;
    private String productType;
    private String remarks;
    private String sendAddress;
    private String sendCity;
    private String sendName;
    private String sendTel;
    private String sendX;
    private String sendY;
    private String servicesIds;

    public String getCarAmounts() {
        return carAmounts;
    }

    public OrderRequest setCarAmounts(String carAmounts) {
        this.carAmounts = carAmounts;
        return this;
    }

    public String getCarId() {
        return carId;
    }

    public OrderRequest setCarId(String carId) {
        this.carId = carId;
        return this;
    }

    public String getCouponId() {
        return couponId;
    }

    public OrderRequest setCouponId(String couponId) {
        this.couponId = couponId;
        return this;
    }

    public String getCustAmounts() {
        return custAmounts;
    }

    public OrderRequest setCustAmounts(String custAmounts) {
        this.custAmounts = custAmounts;
        return this;
    }

    public String getCustId() {
        return custId;
    }

    public OrderRequest setCustId(String custId) {
        this.custId = custId;
        return this;
    }

    public String getCustType() {
        return custType;
    }

    public OrderRequest setCustType(String custType) {
        this.custType = custType;
        return this;
    }

    public ArrayList<DeliveryInfo> getDeliveryList() {
        return deliveryList;
    }

    public OrderRequest setDeliveryList(ArrayList<DeliveryInfo> deliveryList) {
        this.deliveryList = deliveryList;
        return this;
    }

    public String getOrderAmounts() {
        return orderAmounts;
    }

    public OrderRequest setOrderAmounts(String orderAmounts) {
        this.orderAmounts = orderAmounts;
        return this;
    }

    public String getPayType() {
        return payType;
    }

    public OrderRequest setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public String getPlanSendDate() {
        return planSendDate;
    }

    public OrderRequest setPlanSendDate(String planSendDate) {
        this.planSendDate = planSendDate;
        return this;
    }

    public ArrayList<ProductPriceItem> getPlist() {
        return plist;
    }

    public OrderRequest setPlist(ArrayList<ProductPriceItem> plist) {
        this.plist = plist;
        return this;
    }

    public String getPreType() {
        return preType;
    }

    public OrderRequest setPreType(String preType) {
        this.preType = preType;
        return this;
    }

    public String getProductType() {
        return productType;
    }

    public OrderRequest setProductType(String productType) {
        this.productType = productType;
        return this;
    }

    public String getRemarks() {
        return remarks;
    }

    public OrderRequest setRemarks(String remarks) {
        this.remarks = remarks;
        return this;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public OrderRequest setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
        return this;
    }

    public String getSendCity() {
        return sendCity;
    }

    public OrderRequest setSendCity(String sendCity) {
        this.sendCity = sendCity;
        return this;
    }

    public String getSendName() {
        return sendName;
    }

    public OrderRequest setSendName(String sendName) {
        this.sendName = sendName;
        return this;
    }

    public String getSendTel() {
        return sendTel;
    }

    public OrderRequest setSendTel(String sendTel) {
        this.sendTel = sendTel;
        return this;
    }

    public String getSendX() {
        return sendX;
    }

    public OrderRequest setSendX(String sendX) {
        this.sendX = sendX;
        return this;
    }

    public String getSendY() {
        return sendY;
    }

    public OrderRequest setSendY(String sendY) {
        this.sendY = sendY;
        return this;
    }

    public String getServicesIds() {
        return servicesIds;
    }

    public OrderRequest setServicesIds(String servicesIds) {
        this.servicesIds = servicesIds;
        return this;
    }
}
