/*
 * Holds one trade entry: twelve private String fields about the trade and its receiving side, plus
 * a list of OrderRecord items. The fields are reached only through getters and setters. The first
 * ten setters return void, and the last three return this for chaining. Being Serializable, an
 * instance can go through Java serialization only if the OrderRecord objects in its list can as
 * well.
 */
package com.galdarix.rrs.mecv.client.order;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class TradeOrder implements Serializable {

    /**
     * The fields are private, so under the non-private detection policy LoganSquare reaches them
     * through their getter and setter pairs.
     */
    private String tradeId;
    private String receiveName;
    private String receiveAddress;//收货地址
    private String receiveMobile;
    private String receiveHeaderUrl;
    private String receiveX;
    private String receiveY;
    private String expectEndTime;
    private String tradePrice;
    private String tradeStatus;
    private String receiveDetailAddress;//收货人地址
    private String receiveAddressNumber; //门牌号
    /**
     * The JSON key and the field share one name, so renaming the field leaves the key unchanged.
     */
    @JsonField(name = "resOrderGoodses")
    private ArrayList<OrderRecord> resOrderGoodses = new ArrayList<>();

    public String getReceiveName() {
        return receiveName;
    }

    /**
     * Returns void, so unlike setReceiveDetailAddress it cannot be chained.
     */
    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public String getReceiveHeaderUrl() {
        return receiveHeaderUrl;
    }

    public void setReceiveHeaderUrl(String receiveHeaderUrl) {
        this.receiveHeaderUrl = receiveHeaderUrl;
    }

    public String getReceiveX() {
        return receiveX;
    }

    public void setReceiveX(String receiveX) {
        this.receiveX = receiveX;
    }

    public String getReceiveY() {
        return receiveY;
    }

    public void setReceiveY(String receiveY) {
        this.receiveY = receiveY;
    }

    public String getExpectEndTime() {
        return expectEndTime;
    }

    public void setExpectEndTime(String expectEndTime) {
        this.expectEndTime = expectEndTime;
    }

    public String getTradePrice() {
        return tradePrice;
    }

    public void setTradePrice(String tradePrice) {
        this.tradePrice = tradePrice;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }


    /**
     * Returns the live list, not a copy, and may return null after setResOrderGoodses(null) or a
     * parse that met a non-array value.
     */
    public ArrayList<OrderRecord> getResOrderGoodses() {
        return resOrderGoodses;
    }

    /**
     * Stores the given reference, including null. With null, TradeOrderMapper omits the key
     * instead of writing an empty array.
     */
    public TradeOrder setResOrderGoodses(ArrayList<OrderRecord> resOrderGoodses) {
        this.resOrderGoodses = resOrderGoodses;
        return this;
    }

    public String getReceiveDetailAddress() {
        return receiveDetailAddress;
    }

    /**
     * Returns this, so it chains with setReceiveAddressNumber and setResOrderGoodses.
     */
    public TradeOrder setReceiveDetailAddress(String receiveDetailAddress) {
        this.receiveDetailAddress = receiveDetailAddress;
        return this;
    }

    public String getReceiveAddressNumber() {
        return receiveAddressNumber;
    }

    public TradeOrder setReceiveAddressNumber(String receiveAddressNumber) {
        this.receiveAddressNumber = receiveAddressNumber;
        return this;
    }
}
