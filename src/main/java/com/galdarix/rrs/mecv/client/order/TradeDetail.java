/*
 * Holds a flat record of an order's details as public String fields, together with a list of
 * TradeOrder entries read from the JSON key "trade" and a status string. Every field has a getter
 * and a setter returning this, but callers can equally read and write the fields directly. Two
 * fields carry explicit @JsonField names. The rest are picked up under the annotation's detection
 * policy by their own names.
 */
package com.galdarix.rrs.mecv.client.order;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

/**
 * The String fields are public, so the NONPRIVATE_FIELDS_AND_ACCESSORS policy picks them up
 * directly, and code can read or write them without the accessors. Unlike TradeOrder, this
 * class does not implement Serializable.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public  class TradeDetail {
    /**
     * Every value is kept as a string, with no parsing or range checks.
     */
    public String orderTotalDistance;
    /**
     * Like orderTotalDistance, this and the fields below start as null and accept any text.
     */
    public String payType;
    public String deliveryMobile;
    public String receiveType;
    public String scores;
    public String goodsDesc;
    public String cId;
    public String deliveryAddress;
    public String deliveryDetailAddress;
    public String deliveryAddressNumber;
    /**
     * deliveryY is declared before deliveryX. Declaration order has no effect on the accessors.
     */
    public String deliveryY;
    public String deliveryX;
    public String carStru;
    public String deliveryHeaderUrl;
    /**
     * Amounts and prices such as goodsAmount, orderTotalPrice, orderDriverPrice, couponAmount and
     * orderPrizePrice are text. Any arithmetic needs the caller to parse them and to handle null,
     * which is the starting value. For example, "25.00" must become a number before it can be
     * summed.
     */
    public String goodsAmount;
    public String orderTotalPrice;
    /**
     * createTime, and submitDate further down, are kept as text with no format imposed, so
     * comparing them relies on whatever format the data already has.
     */
    public String createTime;
    public String orderId;
    public String message;
    public String orderDriverPrice;
    public String payState;
    public String couponAmount;
    public String orderPrizePrice;
    public String carType;
    public String orderType;
    public String custAmounts;
    public String carNum;
    public String deliveryPeople;
    public String carHeaderUrl;
    public String driverTel;
    public String carName;
    public String submitDate;
    /**
     * isScores is the only field with a default. A TradeDetail made with new starts with "0" here
     * and null in every other String field, so isScores reads null only after something stores null
     * in it.
     */
    public String isScores = "0";
    public String appreContent;
    public String remarks;
    public String resCode;


    /**
     * The JSON key is the singular "trade" while the Java field is trades. Renaming the field
     * keeps the key, but changing this name changes which key is read and written.
     */
    @JsonField(name = "trade")
    ArrayList<TradeOrder> trades;

    /**
     * The explicit name matches the field name, so the key stays "status" even if the field is
     * renamed.
     */
    @JsonField(name = "status")
    public String status;


    public String getStatus() {
        return status;
    }



    /**
     * Returns this so it can be chained with the other setters, for example
     * setStatus(s).setOrderId(id).
     */
    public TradeDetail setStatus(String status) {

        this.status = status;
        return this;
    }

    /**
     * Returns the stored list itself. Adding to or removing from the result changes this
     * TradeDetail's trades.
     */
    public ArrayList<TradeOrder> getTrades() {
        return trades;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to it show up here.
     * Null is accepted and puts the field back to its starting state.
     */
    public TradeDetail setTrades(ArrayList<TradeOrder> trade) {
        this.trades = trade;
        return this;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public TradeDetail setGoodsDesc(String value) {
        this.goodsDesc = value;
        return this;
    }

    public String getCId() {
        return cId;
    }

    /**
     * Like every setter here, no trimming or validation happens. An empty string is stored as an
     * empty string, not turned into null.
     */
    public TradeDetail setCId(String value) {
        this.cId = value;
        return this;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public TradeDetail setDeliveryAddress(String value) {
        this.deliveryAddress = value;
        return this;
    }

    public String getDeliveryDetailAddress() {
        return deliveryDetailAddress;
    }

    public TradeDetail setDeliveryDetailAddress(String value) {
        this.deliveryDetailAddress = value;
        return this;
    }

    public String getDeliveryAddressNumber() {
        return deliveryAddressNumber;
    }

    public TradeDetail setDeliveryAddressNumber(String value) {
        this.deliveryAddressNumber = value;
        return this;
    }

    public String getDeliveryY() {
        return deliveryY;
    }

    public TradeDetail setDeliveryY(String value) {
        this.deliveryY = value;
        return this;
    }

    public String getDeliveryX() {
        return deliveryX;
    }

    public TradeDetail setDeliveryX(String value) {
        this.deliveryX = value;
        return this;
    }

    public String getCarStru() {
        return carStru;
    }

    public TradeDetail setCarStru(String value) {
        this.carStru = value;
        return this;
    }

    public String getDeliveryHeaderUrl() {
        return deliveryHeaderUrl;
    }

    public TradeDetail setDeliveryHeaderUrl(String value) {
        this.deliveryHeaderUrl = value;
        return this;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public TradeDetail setGoodsAmount(String value) {
        this.goodsAmount = value;
        return this;
    }

    public String getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public TradeDetail setOrderTotalPrice(String value) {
        this.orderTotalPrice = value;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public TradeDetail setCreateTime(String value) {
        this.createTime = value;
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    public TradeDetail setOrderId(String value) {
        this.orderId = value;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public TradeDetail setMessage(String value) {
        this.message = value;
        return this;
    }

    public String getOrderDriverPrice() {
        return orderDriverPrice;
    }

    public TradeDetail setOrderDriverPrice(String value) {
        this.orderDriverPrice = value;
        return this;
    }

    public String getPayState() {
        return payState;
    }

    public TradeDetail setPayState(String value) {
        this.payState = value;
        return this;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public TradeDetail setCouponAmount(String value) {
        this.couponAmount = value;
        return this;
    }

    public String getOrderPrizePrice() {
        return orderPrizePrice;
    }

    public TradeDetail setOrderPrizePrice(String value) {
        this.orderPrizePrice = value;
        return this;
    }

    public String getCarType() {
        return carType;
    }

    public TradeDetail setCarType(String value) {
        this.carType = value;
        return this;
    }

    public String getOrderType() {
        return orderType;
    }

    public TradeDetail setOrderType(String value) {
        this.orderType = value;
        return this;
    }

    public String getCustAmounts() {
        return custAmounts;
    }

    public TradeDetail setCustAmounts(String value) {
        this.custAmounts = value;
        return this;
    }

    public String getCarNum() {
        return carNum;
    }

    public TradeDetail setCarNum(String value) {
        this.carNum = value;
        return this;
    }

    public String getDeliveryPeople() {
        return deliveryPeople;
    }

    public TradeDetail setDeliveryPeople(String value) {
        this.deliveryPeople = value;
        return this;
    }

    /**
     * Returns the raw text of the distance. Nothing here converts it into a number or checks its
     * range.
     */
    public String getOrderTotalDistance() {
        return orderTotalDistance;
    }

    public TradeDetail setOrderTotalDistance(String value) {
        this.orderTotalDistance = value;
        return this;
    }

    public String getPayType() {
        return payType;
    }

    public TradeDetail setPayType(String value) {
        this.payType = value;
        return this;
    }

    public String getCarHeaderUrl() {
        return carHeaderUrl;
    }

    public TradeDetail setCarHeaderUrl(String value) {
        this.carHeaderUrl = value;
        return this;
    }

    public String getDeliveryMobile() {
        return deliveryMobile;
    }

    public TradeDetail setDeliveryMobile(String value) {
        this.deliveryMobile = value;
        return this;
    }

    public String getCarName() {
        return carName;
    }

    public TradeDetail setCarName(String value) {
        this.carName = value;
        return this;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public TradeDetail setSubmitDate(String value) {
        this.submitDate = value;
        return this;
    }

    public String getDriverTel() {
        return driverTel;
    }

    public TradeDetail setDriverTel(String value) {
        this.driverTel = value;
        return this;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public TradeDetail setReceiveType(String value) {
        this.receiveType = value;
        return this;
    }

    public String getAppreContent() {
        return appreContent;
    }

    public TradeDetail setAppreContent(String value) {
        this.appreContent = value;
        return this;
    }

    public String getRemarks() {
        return remarks;
    }

    public TradeDetail setRemarks(String value) {
        this.remarks = value;
        return this;
    }

    public String getResCode() {
        return resCode;
    }

    /**
     * resCode is stored like any other field. Nothing in this class reads it or reacts to its
     * value.
     */
    public TradeDetail setResCode(String value) {
        this.resCode = value;
        return this;
    }

    public String getScores() {
        return scores;
    }

    public TradeDetail setScores(String value) {
        this.scores = value;
        return this;
    }

    public String getIsScores() {
        return isScores;
    }

    /**
     * Replaces the "0" default. After setIsScores(null), getIsScores() returns null like any unset
     * field.
     */
    public TradeDetail setIsScores(String value) {
        this.isScores = value;
        return this;
    }
}
