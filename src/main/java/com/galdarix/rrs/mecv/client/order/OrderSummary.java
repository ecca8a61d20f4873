/*
 * Holds sixteen string properties of an order summary, kept as the text received, including the
 * times and prices. OrderSummaryMapper fills it through the setters and reads it back through the
 * getters. Each setter returns this so calls chain. The class is Serializable, so the whole object
 * can be stored or passed on. getStatusCode is the one method that turns a stored value into a
 * number.
 */
package com.galdarix.rrs.mecv.client.order;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class OrderSummary implements Serializable {
    /**
     * Package-private fields can also be set directly by other classes in this package, skipping
     * the setters.
     */
    String deliveryMobile;

    String deliveryPeople;

    String carName;
    String carNum;
    String carHeaderUrl;
    String carType;

    private String createTime;

    private String orderTotalPrice;

    private String deliveryAddress;
    private String deliveryHeaderUrl;

    String payType;
    String payState;

    private String orderId;
    @JsonField(name = "pType")
    private String pType;
    @JsonField(name = "status")
    private String status;

    private String submitDate;

    public String getDeliveryMobile() {
        return deliveryMobile;
    }

    public OrderSummary setDeliveryMobile(String deliveryMobile) {
        this.deliveryMobile = deliveryMobile;
        return this;
    }

    public String getDeliveryPeople() {
        return deliveryPeople;
    }

    public OrderSummary setDeliveryPeople(String deliveryPeople) {
        this.deliveryPeople = deliveryPeople;
        return this;
    }

    public String getCarName() {
        return carName;
    }

    public OrderSummary setCarName(String carName) {
        this.carName = carName;
        return this;
    }

    public String getCarNum() {
        return carNum;
    }

    public OrderSummary setCarNum(String carNum) {
        this.carNum = carNum;
        return this;
    }

    public String getCarHeaderUrl() {
        return carHeaderUrl;
    }

    public OrderSummary setCarHeaderUrl(String carHeaderUrl) {
        this.carHeaderUrl = carHeaderUrl;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public OrderSummary setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public OrderSummary setOrderTotalPrice(String orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
        return this;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public OrderSummary setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
        return this;
    }

    public String getDeliveryHeaderUrl() {
        return deliveryHeaderUrl;
    }

    public OrderSummary setDeliveryHeaderUrl(String deliveryHeaderUrl) {
        this.deliveryHeaderUrl = deliveryHeaderUrl;
        return this;
    }

    public String getPayType() {
        return payType;
    }

    public OrderSummary setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public String getPayState() {
        return payState;
    }

    public OrderSummary setPayState(String payState) {
        this.payState = payState;
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderSummary setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public String getPType() {
        return pType;
    }

    public OrderSummary setPType(String pType) {
        this.pType = pType;
        return this;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Parses the status text as a base-10 int, for example "3" gives 3. A null status, or text
     * that is not a plain integer such as " 3", makes Integer.parseInt throw
     * NumberFormatException. Callers should use this only when status is known to be numeric.
     */
    public int getStatusCode() {
        return Integer.parseInt(status);
    }

    /**
     * The code is parsed on every getStatusCode call rather than stored, so a new status changes
     * what getStatusCode returns.
     */
    public OrderSummary setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public OrderSummary setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
        return this;
    }

    public String getCarType() {
        return carType;
    }

    public OrderSummary setCarType(String carType) {
        this.carType = carType;
        return this;
    }
}
