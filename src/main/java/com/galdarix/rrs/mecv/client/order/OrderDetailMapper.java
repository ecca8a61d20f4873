/*
 * Converts TradeDetail objects to and from JSON as a LoganSquare JsonMapper, using Jackson's
 * streaming parser and generator. parse walks one JSON object key by key and passes each value to
 * parseField. parseField matches the key exactly and stores the value as text through the matching
 * setter; unknown keys are dropped. The "trade" key is the one nested case: its array elements go
 * to the shared tradeOrderMapper held by JsonMapperLoaderImpl, and serialize hands list elements
 * back to that same mapper. serialize writes only non-null properties, so a value absent when
 * parsed stays absent when written again.
 */
package com.galdarix.rrs.mecv.client.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Holds no fields; all state lives in the parser, the generator and the TradeDetail passed in.
 */
public final class OrderDetailMapper extends JsonMapper<TradeDetail> {

    /**
     * Returns a filled TradeDetail when the parser is at, or just before, the start of an object,
     * and null otherwise. On return the parser sits on the object's closing brace, or on the value
     * it skipped.
     */
    @Override
    public TradeDetail parse(JsonParser jsonParser) throws IOException {
        TradeDetail instance = new TradeDetail();
        // A parser that has not been advanced has no current token, so it moves to the first one.
        // A parser already positioned inside a larger document, as when called for each element of
        // an array, is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any other value, such as a JSON null, a string or an array, yields null. skipChildren
        // jumps over a whole array so the caller's parser stays aligned, and does nothing for a
        // scalar.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME token and the loop ends at the END_OBJECT closing this
        // object. An empty object {} therefore returns a TradeDetail on which no setter was
        // called.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the key to its value before parseField reads it.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // If the value was an object or array that parseField did not consume, this skips to
            // its matching end so the next nextToken lands on the following key. After the trade
            // array has been consumed, the parser is on END_ARRAY and this does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    /**
     * Expects the parser on the value of fieldName. Each scalar is stored as text via
     * getValueAsString(null): a string is kept, a number or boolean becomes its text (for example
     * 12.5 becomes "12.5"), and JSON null, an object or an array gives null. Matching is exact and
     * case-sensitive, so "CarStru" must arrive with its capital C.
     */
    @Override
    public void parseField(TradeDetail instance, String fieldName, JsonParser jsonParser) throws IOException {
        // A key repeated in the input calls its setter again, so the last occurrence wins.
        if ("CarStru".equals(fieldName)) {
            instance.setCarStru(jsonParser.getValueAsString(null));
        } else if ("appreContent".equals(fieldName)) {
            instance.setAppreContent(jsonParser.getValueAsString(null));
        } else if ("cId".equals(fieldName)) {
            instance.setCId(jsonParser.getValueAsString(null));
        } else if ("carHeaderUrl".equals(fieldName)) {
            instance.setCarHeaderUrl(jsonParser.getValueAsString(null));
        } else if ("carName".equals(fieldName)) {
            instance.setCarName(jsonParser.getValueAsString(null));
        } else if ("carNum".equals(fieldName)) {
            instance.setCarNum(jsonParser.getValueAsString(null));
        } else if ("carType".equals(fieldName)) {
            instance.setCarType(jsonParser.getValueAsString(null));
        } else if ("couponAmount".equals(fieldName)) {
            instance.setCouponAmount(jsonParser.getValueAsString(null));
        } else if ("createTime".equals(fieldName)) {
            instance.setCreateTime(jsonParser.getValueAsString(null));
        } else if ("custAmounts".equals(fieldName)) {
            instance.setCustAmounts(jsonParser.getValueAsString(null));
        } else if ("deliveryAddress".equals(fieldName)) {
            instance.setDeliveryAddress(jsonParser.getValueAsString(null));
        } else if ("deliveryAddressNumber".equals(fieldName)) {
            instance.setDeliveryAddressNumber(jsonParser.getValueAsString(null));
        } else if ("deliveryDetailAddress".equals(fieldName)) {
            instance.setDeliveryDetailAddress(jsonParser.getValueAsString(null));
        } else if ("deliveryHeaderUrl".equals(fieldName)) {
            instance.setDeliveryHeaderUrl(jsonParser.getValueAsString(null));
        } else if ("deliveryMobile".equals(fieldName)) {
            instance.setDeliveryMobile(jsonParser.getValueAsString(null));
        } else if ("deliveryPeople".equals(fieldName)) {
            instance.setDeliveryPeople(jsonParser.getValueAsString(null));
        } else if ("deliveryX".equals(fieldName)) {
            instance.setDeliveryX(jsonParser.getValueAsString(null));
        } else if ("deliveryY".equals(fieldName)) {
            instance.setDeliveryY(jsonParser.getValueAsString(null));
        } else if ("driverTel".equals(fieldName)) {
            instance.setDriverTel(jsonParser.getValueAsString(null));
        } else if ("goodsAmount".equals(fieldName)) {
            instance.setGoodsAmount(jsonParser.getValueAsString(null));
        } else if ("goodsDesc".equals(fieldName)) {
            instance.setGoodsDesc(jsonParser.getValueAsString(null));
        } else if ("isScores".equals(fieldName)) {
            instance.setIsScores(jsonParser.getValueAsString(null));
        } else if ("message".equals(fieldName)) {
            instance.setMessage(jsonParser.getValueAsString(null));
        } else if ("orderDriverPrice".equals(fieldName)) {
            instance.setOrderDriverPrice(jsonParser.getValueAsString(null));
        } else if ("orderId".equals(fieldName)) {
            instance.setOrderId(jsonParser.getValueAsString(null));
        } else if ("orderPrizePrice".equals(fieldName)) {
            instance.setOrderPrizePrice(jsonParser.getValueAsString(null));
        } else if ("status".equals(fieldName)) {
            instance.setStatus(jsonParser.getValueAsString(null));
        } else if ("orderTotalDistance".equals(fieldName)) {
            instance.setOrderTotalDistance(jsonParser.getValueAsString(null));
        } else if ("orderTotalPrice".equals(fieldName)) {
            instance.setOrderTotalPrice(jsonParser.getValueAsString(null));
        } else if ("orderType".equals(fieldName)) {
            instance.setOrderType(jsonParser.getValueAsString(null));
        } else if ("payState".equals(fieldName)) {
            instance.setPayState(jsonParser.getValueAsString(null));
        } else if ("payType".equals(fieldName)) {
            instance.setPayType(jsonParser.getValueAsString(null));
        } else if ("receiveType".equals(fieldName)) {
            instance.setReceiveType(jsonParser.getValueAsString(null));
        } else if ("remarks".equals(fieldName)) {
            instance.setRemarks(jsonParser.getValueAsString(null));
        } else if ("resCode".equals(fieldName)) {
            instance.setResCode(jsonParser.getValueAsString(null));
        } else if ("scores".equals(fieldName)) {
            instance.setScores(jsonParser.getValueAsString(null));
        } else if ("trade".equals(fieldName)) {
            // Only an array is read, and the loop below consumes it up to END_ARRAY itself. An
            // empty array gives an empty list. JSON null or any other value sets the trades to
            // null, and parse then skips an object value.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<TradeOrder> trades = new ArrayList<TradeOrder>();
                // Each nextToken moves onto the next element, which the trade mapper parses from
                // the current token. The loop relies on that mapper leaving the parser on the
                // element's last token, so the next call lands on the following element or on
                // END_ARRAY. Each returned value is appended as is, in input order.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    TradeOrder trade = JsonMapperLoaderImpl.tradeOrderMapper.parse(jsonParser);
                    trades.add(trade);
                }
                instance.setTrades(trades);
            } else {
                instance.setTrades(null);
            }
        } else if ("submitDate".equals(fieldName)) {
            instance.setSubmitDate(jsonParser.getValueAsString(null));
        }
    }

    /**
     * With writeStartAndEnd false, only the key/value pairs are written, so a caller can embed
     * them in an object it has already opened and will close. Null properties are omitted rather
     * than written as JSON null. Non-null ones are written as JSON strings in a fixed order that
     * does not depend on the input's key order.
     */
    @Override
    public void serialize(TradeDetail object, JsonGenerator jsonGenerator,
            boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }


        if (object.getCarStru() != null) {
            jsonGenerator.writeStringField("CarStru", object.getCarStru());
        }


        if (object.getAppreContent() != null) {
            jsonGenerator.writeStringField("appreContent", object.getAppreContent());
        }


        if (object.getCId() != null) {
            jsonGenerator.writeStringField("cId", object.getCId());
        }


        if (object.getCarHeaderUrl() != null) {
            jsonGenerator.writeStringField("carHeaderUrl", object.getCarHeaderUrl());
        }


        if (object.getCarName() != null) {
            jsonGenerator.writeStringField("carName", object.getCarName());
        }


        if (object.getCarNum() != null) {
            jsonGenerator.writeStringField("carNum", object.getCarNum());
        }


        if (object.getCarType() != null) {
            jsonGenerator.writeStringField("carType", object.getCarType());
        }


        if (object.getCouponAmount() != null) {
            jsonGenerator.writeStringField("couponAmount", object.getCouponAmount());
        }


        if (object.getCreateTime() != null) {
            jsonGenerator.writeStringField("createTime", object.getCreateTime());
        }


        if (object.getCustAmounts() != null) {
            jsonGenerator.writeStringField("custAmounts", object.getCustAmounts());
        }


        if (object.getDeliveryAddress() != null) {
            jsonGenerator.writeStringField("deliveryAddress", object.getDeliveryAddress());
        }


        if (object.getDeliveryAddressNumber() != null) {
            jsonGenerator.writeStringField("deliveryAddressNumber", object.getDeliveryAddressNumber());
        }


        if (object.getDeliveryDetailAddress() != null) {
            jsonGenerator.writeStringField("deliveryDetailAddress", object.getDeliveryDetailAddress());
        }


        if (object.getDeliveryHeaderUrl() != null) {
            jsonGenerator.writeStringField("deliveryHeaderUrl", object.getDeliveryHeaderUrl());
        }


        if (object.getDeliveryMobile() != null) {
            jsonGenerator.writeStringField("deliveryMobile", object.getDeliveryMobile());
        }


        if (object.getDeliveryPeople() != null) {
            jsonGenerator.writeStringField("deliveryPeople", object.getDeliveryPeople());
        }


        if (object.getDeliveryX() != null) {
            jsonGenerator.writeStringField("deliveryX", object.getDeliveryX());
        }


        if (object.getDeliveryY() != null) {
            jsonGenerator.writeStringField("deliveryY", object.getDeliveryY());
        }


        if (object.getDriverTel() != null) {
            jsonGenerator.writeStringField("driverTel", object.getDriverTel());
        }


        if (object.getGoodsAmount() != null) {
            jsonGenerator.writeStringField("goodsAmount", object.getGoodsAmount());
        }


        if (object.getGoodsDesc() != null) {
            jsonGenerator.writeStringField("goodsDesc", object.getGoodsDesc());
        }


        if (object.getIsScores() != null) {
            jsonGenerator.writeStringField("isScores", object.getIsScores());
        }


        if (object.getMessage() != null) {
            jsonGenerator.writeStringField("message", object.getMessage());
        }


        if (object.getOrderDriverPrice() != null) {
            jsonGenerator.writeStringField("orderDriverPrice", object.getOrderDriverPrice());
        }


        if (object.getOrderId() != null) {
            jsonGenerator.writeStringField("orderId", object.getOrderId());
        }


        if (object.getOrderPrizePrice() != null) {
            jsonGenerator.writeStringField("orderPrizePrice", object.getOrderPrizePrice());
        }


        if (object.getStatus() != null) {
            jsonGenerator.writeStringField("status", object.getStatus());
        }


        if (object.getOrderTotalDistance() != null) {
            jsonGenerator.writeStringField("orderTotalDistance", object.getOrderTotalDistance());
        }


        if (object.getOrderTotalPrice() != null) {
            jsonGenerator.writeStringField("orderTotalPrice", object.getOrderTotalPrice());
        }


        if (object.getOrderType() != null) {
            jsonGenerator.writeStringField("orderType", object.getOrderType());
        }


        if (object.getPayState() != null) {
            jsonGenerator.writeStringField("payState", object.getPayState());
        }


        if (object.getPayType() != null) {
            jsonGenerator.writeStringField("payType", object.getPayType());
        }


        if (object.getReceiveType() != null) {
            jsonGenerator.writeStringField("receiveType", object.getReceiveType());
        }


        if (object.getRemarks() != null) {
            jsonGenerator.writeStringField("remarks", object.getRemarks());
        }


        if (object.getResCode() != null) {
            jsonGenerator.writeStringField("resCode", object.getResCode());
        }


        if (object.getScores() != null) {
            jsonGenerator.writeStringField("scores", object.getScores());
        }

        // The list is written under the key "trade", the same key parseField reads, so a
        // serialized TradeDetail parses back with its trades.
        List<TradeOrder> lsitObject = object.getTrades();

        // A null list writes no key at all, while an empty list writes "trade": [].
        if (lsitObject != null) {
            jsonGenerator.writeFieldName("trade");
            jsonGenerator.writeStartArray();

            for (TradeOrder obj : lsitObject) {
                // Null elements are dropped, so a list [a, null, b] is written as a two-element
                // array and reads back with two entries.
                if (obj != null) {
                    // true makes the trade mapper wrap each element in its own braces, since each
                    // array element must be a complete object.
                    JsonMapperLoaderImpl.tradeOrderMapper.serialize(obj, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }


        // submitDate comes after the trade array, matching its place in parseField; key order does
        // not matter when reading back.
        if (object.getSubmitDate() != null) {
            jsonGenerator.writeStringField("submitDate", object.getSubmitDate());
        }

        // Closes only the object that this call opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void noOp() {
        // Intentionally empty.
    }
}
