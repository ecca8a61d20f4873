/*
 * A plain data holder for ten String values about a trade and its receiving side. Getters read the
 * values, and setters return this so calls can be chained. ReceiveTradeInfoMapper fills an
 * instance through these setters when parsing and reads it back through the getters when writing
 * JSON.
 */
package com.galdarix.rrs.mecv.client.order;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ReceiveTradeInfo {
    
    /**
     * All ten fields start as null and are never set by a constructor. A new instance therefore
     * serializes to an empty object until some setter is called.
     */
    String tradeId;
    String receiveName;
    String receiveAddress;
    String receiveMobile;
    String receiveHeaderUrl;
    /**
     * receiveX and receiveY are stored as text, exactly as they arrive, with no numeric
     * conversion.
     */
    String receiveX;
    String receiveY;
    String expectEndTime;
    String tradePrice;
    String tradeStatus;

    public String getTradeId() {
        return tradeId;
    }

    /**
     * Every setter stores its argument as given, with no checks, and returns this. For example,
     * new ReceiveTradeInfo().setTradeId(id).setTradePrice(p) fills two fields in one expression.
     * Passing null is allowed, and the mapper then leaves that key out of the output.
     */
    public ReceiveTradeInfo setTradeId(String tradeId) {
        this.tradeId = tradeId;
        return this;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public ReceiveTradeInfo setReceiveName(String receiveName) {
        this.receiveName = receiveName;
        return this;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public ReceiveTradeInfo setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
        return this;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public ReceiveTradeInfo setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
        return this;
    }

    public String getReceiveHeaderUrl() {
        return receiveHeaderUrl;
    }

    public ReceiveTradeInfo setReceiveHeaderUrl(String receiveHeaderUrl) {
        this.receiveHeaderUrl = receiveHeaderUrl;
        return this;
    }

    public String getReceiveX() {
        return receiveX;
    }

    public ReceiveTradeInfo setReceiveX(String receiveX) {
        this.receiveX = receiveX;
        return this;
    }

    public String getReceiveY() {
        return receiveY;
    }

    public ReceiveTradeInfo setReceiveY(String receiveY) {
        this.receiveY = receiveY;
        return this;
    }

    public String getExpectEndTime() {
        return expectEndTime;
    }

    public ReceiveTradeInfo setExpectEndTime(String expectEndTime) {
        this.expectEndTime = expectEndTime;
        return this;
    }

    public String getTradePrice() {
        return tradePrice;
    }

    public ReceiveTradeInfo setTradePrice(String tradePrice) {
        this.tradePrice = tradePrice;
        return this;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public ReceiveTradeInfo setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
        return this;
    }
}
