package com.galdarix.rrs.mecv.client.order;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

/**
 * The attrNN fields and status are public, so the NONPRIVATE_FIELDS_AND_ACCESSORS policy picks
 * them up directly, and code can read or write them without the accessors. Unlike TradeOrder, this
 * class does not implement Serializable.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public  class TradeDetail {
    /**
     * Every value is kept as a string, with no parsing or range checks. Fields are not declared in
     * numeric order, so look them up by name.
     */
    public String attr26;
    public String attr27;
    public String attr32;
    public String attr33;
    public String attr37;
    public String attr01;
    public String attr03;
    public String attr04;
    public String attr05;
    public String attr06;
    public String attr07;
    public String attr08;
    public String attr09;
    public String attr10;
    public String attr11;
    public String attr12;
    public String attr13;
    public String attr14;
    public String attr15;
    public String attr16;
    public String attr17;
    public String attr19;
    public String attr20;
    public String attr21;
    public String attr22;
    public String attr23;
    public String attr24;
    public String attr25;
    public String attr28;
    public String attr29;
    public String attr30;
    public String attr31 ;
    /**
     * attr38 is the only field with a default. A TradeDetail made with new starts with "0" here
     * and null in every other String field, so attr38 reads null only after something stores null
     * in it.
     */
    public String attr38 = "0";
    public String attr34;
    public String attr35;
    public String attr36;


    /**
     * The JSON key is the singular "trade" while the field and its accessors say trades. Renaming
     * the field leaves the key alone, but changing name changes the key that is read and written.
     * The field starts null, unlike TradeOrder's list, so getTrades can return null.
     */
    @JsonField(name = "trade")
    ArrayList<TradeOrder> trades;

    /**
     * The name here equals the field name, so the annotation only keeps the key fixed if the field
     * is renamed.
     */
    @JsonField(name = "status")
    public String status;


    public String getStatus() {
        return status;
    }



    public String getAttr14() {
        return attr14;
    }

    public String getAttr13() {
        return attr13;
    }

    /**
     * Setters return this so calls can be chained. Each one stores the value as given, null
     * included.
     */
    public TradeDetail setAttr13(String attr13) {
        this.attr13 = attr13;
        return this;
    }

    public TradeDetail setAttr14(String attr14) {
        this.attr14 = attr14;
        return this;
    }

    public String getAttr17() {
        return attr17;
    }

    public TradeDetail setAttr17(String attr17) {
        this.attr17 = attr17;
        return this;
    }

    public TradeDetail setStatus(String status) {

        this.status = status;
        return this;
    }



    public String getAttr25() {
        return attr25;
    }

    public TradeDetail setAttr25(String attr25) {
        this.attr25 = attr25;
        return this;
    }

    public String getAttr04() {
        return attr04;
    }

    public TradeDetail setAttr04(String attr04) {
        this.attr04 = attr04;
        return this;
    }

    public String getAttr20() {
        return attr20;
    }

    public TradeDetail setAttr20(String attr20) {
        this.attr20 = attr20;
        return this;
    }



    public String getAttr32() {
        return attr32;
    }

    public TradeDetail setAttr32(String attr32) {
        this.attr32 = attr32;
        return this;
    }

    public String getAttr07() {
        return attr07;
    }

    public TradeDetail setAttr07(String attr07) {
        this.attr07 = attr07;
        return this;
    }

    public String getAttr08() {
        return attr08;
    }

    public TradeDetail setAttr08(String attr08) {
        this.attr08 = attr08;
        return this;
    }


    public TradeDetail setAttr11(String attr11) {
        this.attr11 = attr11;
        return this;
    }

    public String getAttr12() {
        return attr12;
    }

    public TradeDetail setAttr12(String attr12) {
        this.attr12 = attr12;
        return this;
    }

    public String getAttr15() {
        return attr15;
    }

    public TradeDetail setAttr15(String attr15) {
        this.attr15 = attr15;
        return this;
    }

    public String getAttr16() {
        return attr16;
    }

    public TradeDetail setAttr16(String attr16) {
        this.attr16 = attr16;
        return this;
    }

    public String getAttr19() {
        return attr19;
    }

    public TradeDetail setAttr19(String attr19) {
        this.attr19 = attr19;
        return this;
    }

    public String getAttr23() {
        return attr23;
    }

    public TradeDetail setAttr23(String attr23) {
        this.attr23 = attr23;
        return this;
    }

    public String getAttr26() {
        return attr26;
    }

    public TradeDetail setAttr26(String attr26) {
        this.attr26 = attr26;
        return this;
    }

    public String getAttr27() {
        return attr27;
    }

    public TradeDetail setAttr27(String attr27) {
        this.attr27 = attr27;
        return this;
    }

    public String getAttr33() {
        return attr33;
    }

    public TradeDetail setAttr33(String attr33) {
        this.attr33 = attr33;
        return this;
    }

    public String getAttr37() {
        return attr37;
    }

    public TradeDetail setAttr37(String attr37) {
        this.attr37 = attr37;
        return this;
    }

    public String getAttr03() {
        return attr03;
    }

    public TradeDetail setAttr03(String attr03) {
        this.attr03 = attr03;
        return this;
    }

    public String getAttr21() {
        return attr21;
    }

    public TradeDetail setAttr21(String attr21) {

        this.attr21 = attr21;
        return this;
    }

    public String getAttr24() {
        return attr24;
    }

    public TradeDetail setAttr24(String attr24) {
        this.attr24 = attr24;
        return this;
    }

    public String getAttr28() {
        return attr28;
    }

    public TradeDetail setAttr28(String attr28) {
        this.attr28 = attr28;
        return this;
    }

    public String getAttr29() {
        return attr29;
    }

    public TradeDetail setAttr29(String attr29) {
        this.attr29 = attr29;
        return this;
    }

    public String getAttr30() {
        return attr30;
    }

    public TradeDetail setAttr30(String attr30) {
        this.attr30 = attr30;
        return this;
    }

    public String getAttr38() {
        return attr38;
    }

    public TradeDetail setAttr38(String attr38) {
        this.attr38 = attr38;
        return this;
    }

    public String getAttr34() {
        return attr34;
    }

    public TradeDetail setAttr34(String attr34) {
        this.attr34 = attr34;
        return this;
    }

    public String getAttr35() {
        return attr35;
    }

    public TradeDetail setAttr35(String attr35) {
        this.attr35 = attr35;
        return this;
    }

    /**
     * Returns the stored list itself, or null when none was set.
     */
    public ArrayList<TradeOrder> getTrades() {
        return trades;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * detail.
     */
    public TradeDetail setTrades(ArrayList<TradeOrder> trade) {
        this.trades = trade;
        return this;
    }

    public String getAttr09() {
        return attr09;
    }

    public TradeDetail setAttr09(String attr09) {
        this.attr09 = attr09;
        return this;
    }

    public String getAttr10() {
        return attr10;
    }

    public TradeDetail setAttr10(String attr10) {
        this.attr10 = attr10;
        return this;
    }

    public String getAttr22() {
        return attr22;
    }

    public String getAttr36() {
        return attr36;
    }

    public TradeDetail setAttr36(String attr36) {
        this.attr36 = attr36;
        return this;
    }

    public String getAttr01() {
        return attr01;
    }

    public String getAttr31() {
        return attr31;
    }

    public TradeDetail setAttr31(String attr31) {
        this.attr31 = attr31;
        return this;
    }

    public TradeDetail setAttr01(String attr01) {
        this.attr01 = attr01;

        return this;
    }

    public TradeDetail setAttr22(String attr22) {
        this.attr22 = attr22;
        return this;
    }

    public String getAttr05() {
        return attr05;
    }

    public TradeDetail setAttr05(String attr05) {
        this.attr05 = attr05;
        return this;
    }

    public String getAttr06() {
        return attr06;
    }

    public TradeDetail setAttr06(String attr06) {
        this.attr06 = attr06;
        return this;
    }

    /*
     * OrderDetailMapper reads and writes the attrNN values under these names, which the keys of the
     * order detail reply use: goodsDesc 01, cId 03, deliveryAddress 04, deliveryDetailAddress 05,
     * deliveryAddressNumber 06, deliveryY 07, deliveryX 08, CarStru 09, deliveryHeaderUrl 10,
     * goodsAmount 11, orderTotalPrice 12, createTime 13, orderId 14, message 15, orderDriverPrice 16,
     * payState 17, couponAmount 19, orderPrizePrice 20, carType 21, orderType 22, custAmounts 23,
     * carNum 24, deliveryPeople 25, orderTotalDistance 26, payType 27, carHeaderUrl 28,
     * driverTel 29, carName 30, submitDate 31, deliveryMobile 32, receiveType 33, appreContent 34,
     * remarks 35, resCode 36, scores 37, isScores 38.
     */
    public String getGoodsDesc() {
        return attr01;
    }

    public TradeDetail setGoodsDesc(String value) {
        this.attr01 = value;
        return this;
    }

    public String getCId() {
        return attr03;
    }

    public TradeDetail setCId(String value) {
        this.attr03 = value;
        return this;
    }

    public String getDeliveryAddress() {
        return attr04;
    }

    public TradeDetail setDeliveryAddress(String value) {
        this.attr04 = value;
        return this;
    }

    public String getDeliveryDetailAddress() {
        return attr05;
    }

    public TradeDetail setDeliveryDetailAddress(String value) {
        this.attr05 = value;
        return this;
    }

    public String getDeliveryAddressNumber() {
        return attr06;
    }

    public TradeDetail setDeliveryAddressNumber(String value) {
        this.attr06 = value;
        return this;
    }

    public String getDeliveryY() {
        return attr07;
    }

    public TradeDetail setDeliveryY(String value) {
        this.attr07 = value;
        return this;
    }

    public String getDeliveryX() {
        return attr08;
    }

    public TradeDetail setDeliveryX(String value) {
        this.attr08 = value;
        return this;
    }

    public String getCarStru() {
        return attr09;
    }

    public TradeDetail setCarStru(String value) {
        this.attr09 = value;
        return this;
    }

    public String getDeliveryHeaderUrl() {
        return attr10;
    }

    public TradeDetail setDeliveryHeaderUrl(String value) {
        this.attr10 = value;
        return this;
    }

    public String getGoodsAmount() {
        return attr11;
    }

    public TradeDetail setGoodsAmount(String value) {
        this.attr11 = value;
        return this;
    }

    public String getOrderTotalPrice() {
        return attr12;
    }

    public TradeDetail setOrderTotalPrice(String value) {
        this.attr12 = value;
        return this;
    }

    public String getCreateTime() {
        return attr13;
    }

    public TradeDetail setCreateTime(String value) {
        this.attr13 = value;
        return this;
    }

    public String getOrderId() {
        return attr14;
    }

    public TradeDetail setOrderId(String value) {
        this.attr14 = value;
        return this;
    }

    public String getMessage() {
        return attr15;
    }

    public TradeDetail setMessage(String value) {
        this.attr15 = value;
        return this;
    }

    public String getOrderDriverPrice() {
        return attr16;
    }

    public TradeDetail setOrderDriverPrice(String value) {
        this.attr16 = value;
        return this;
    }

    public String getPayState() {
        return attr17;
    }

    public TradeDetail setPayState(String value) {
        this.attr17 = value;
        return this;
    }

    public String getCouponAmount() {
        return attr19;
    }

    public TradeDetail setCouponAmount(String value) {
        this.attr19 = value;
        return this;
    }

    public String getOrderPrizePrice() {
        return attr20;
    }

    public TradeDetail setOrderPrizePrice(String value) {
        this.attr20 = value;
        return this;
    }

    public String getCarType() {
        return attr21;
    }

    public TradeDetail setCarType(String value) {
        this.attr21 = value;
        return this;
    }

    public String getOrderType() {
        return attr22;
    }

    public TradeDetail setOrderType(String value) {
        this.attr22 = value;
        return this;
    }

    public String getCustAmounts() {
        return attr23;
    }

    public TradeDetail setCustAmounts(String value) {
        this.attr23 = value;
        return this;
    }

    public String getCarNum() {
        return attr24;
    }

    public TradeDetail setCarNum(String value) {
        this.attr24 = value;
        return this;
    }

    public String getDeliveryPeople() {
        return attr25;
    }

    public TradeDetail setDeliveryPeople(String value) {
        this.attr25 = value;
        return this;
    }

    public String getOrderTotalDistance() {
        return attr26;
    }

    public TradeDetail setOrderTotalDistance(String value) {
        this.attr26 = value;
        return this;
    }

    public String getPayType() {
        return attr27;
    }

    public TradeDetail setPayType(String value) {
        this.attr27 = value;
        return this;
    }

    public String getCarHeaderUrl() {
        return attr28;
    }

    public TradeDetail setCarHeaderUrl(String value) {
        this.attr28 = value;
        return this;
    }

    public String getDeliveryMobile() {
        return attr32;
    }

    public TradeDetail setDeliveryMobile(String value) {
        this.attr32 = value;
        return this;
    }

    public String getCarName() {
        return attr30;
    }

    public TradeDetail setCarName(String value) {
        this.attr30 = value;
        return this;
    }

    public String getSubmitDate() {
        return attr31;
    }

    public TradeDetail setSubmitDate(String value) {
        this.attr31 = value;
        return this;
    }

    public String getDriverTel() {
        return attr29;
    }

    public TradeDetail setDriverTel(String value) {
        this.attr29 = value;
        return this;
    }

    public String getReceiveType() {
        return attr33;
    }

    public TradeDetail setReceiveType(String value) {
        this.attr33 = value;
        return this;
    }

    public String getAppreContent() {
        return attr34;
    }

    public TradeDetail setAppreContent(String value) {
        this.attr34 = value;
        return this;
    }

    public String getRemarks() {
        return attr35;
    }

    public TradeDetail setRemarks(String value) {
        this.attr35 = value;
        return this;
    }

    public String getResCode() {
        return attr36;
    }

    public TradeDetail setResCode(String value) {
        this.attr36 = value;
        return this;
    }

    public String getScores() {
        return attr37;
    }

    public TradeDetail setScores(String value) {
        this.attr37 = value;
        return this;
    }

    public String getIsScores() {
        return attr38;
    }

    public TradeDetail setIsScores(String value) {
        this.attr38 = value;
        return this;
    }
}
