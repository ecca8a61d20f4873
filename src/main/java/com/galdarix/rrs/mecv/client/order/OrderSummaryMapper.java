/*
 * Converts OrderSummary objects to and from JSON as a LoganSquare JsonMapper, using Jackson's
 * streaming API. parse steps through one JSON object and passes each key and its value to
 * parseField, which stores the value as text through the matching setter. serialize writes the
 * non-null properties back under the same sixteen keys. No key here is nested, so an object or
 * array value sets its property to null and is skipped.
 */
package com.galdarix.rrs.mecv.client.order;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Holds no fields, so nothing is shared between calls.
 */
public final class OrderSummaryMapper extends JsonMapper<OrderSummary> {

    /**
     * Returns null unless the parser is at, or right before, a START_OBJECT. For example, a JSON
     * null value yields null and the parser stays on that token.
     */
    @Override
    public OrderSummary parse(JsonParser jsonParser) throws IOException {
        OrderSummary instance = new OrderSummary();
        // Advances only a fresh parser that has no current token yet. When called for an element
        // inside a larger document, the current token is already the element's start.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Loops from key to key until this object's END_OBJECT. Nested END_OBJECT tokens never end
        // the loop, because skipChildren below moves past any nested value whole.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips a nested object or array value to its matching end; for a scalar it does
            // nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    /**
     * Precondition: the parser is on the value of fieldName. getValueAsString(null) keeps strings
     * and turns numbers and booleans into text, so status 2 becomes "2". It gives null for JSON
     * null, objects and arrays. Keys are case-sensitive, unknown keys are ignored, and a repeated
     * key overwrites the earlier value.
     */
    @Override
    public void parseField(OrderSummary instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("carHeaderUrl".equals(fieldName)) {
            instance.setCarHeaderUrl(jsonParser.getValueAsString(null));
        } else if ("carName".equals(fieldName)) {
            instance.setCarName(jsonParser.getValueAsString(null));
        } else if ("carNum".equals(fieldName)) {
            instance.setCarNum(jsonParser.getValueAsString(null));
        } else if ("carType".equals(fieldName)) {
            instance.setCarType(jsonParser.getValueAsString(null));
        } else if ("createTime".equals(fieldName)) {
            instance.setCreateTime(jsonParser.getValueAsString(null));
        } else if ("deliveryAddress".equals(fieldName)) {
            instance.setDeliveryAddress(jsonParser.getValueAsString(null));
        } else if ("deliveryHeaderUrl".equals(fieldName)) {
            instance.setDeliveryHeaderUrl(jsonParser.getValueAsString(null));
        } else if ("deliveryMobile".equals(fieldName)) {
            instance.setDeliveryMobile(jsonParser.getValueAsString(null));
        } else if ("deliveryPeople".equals(fieldName)) {
            instance.setDeliveryPeople(jsonParser.getValueAsString(null));
        } else if ("orderId".equals(fieldName)) {
            instance.setOrderId(jsonParser.getValueAsString(null));
        } else if ("status".equals(fieldName)) {
            instance.setStatus(jsonParser.getValueAsString(null));
        } else if ("orderTotalPrice".equals(fieldName)) {
            instance.setOrderTotalPrice(jsonParser.getValueAsString(null));
        } else if ("pType".equals(fieldName)) {
            instance.setPType(jsonParser.getValueAsString(null));
        } else if ("payState".equals(fieldName)) {
            instance.setPayState(jsonParser.getValueAsString(null));
        } else if ("payType".equals(fieldName)) {
            instance.setPayType(jsonParser.getValueAsString(null));
        } else if ("submitDate".equals(fieldName)) {
            instance.setSubmitDate(jsonParser.getValueAsString(null));
        }
    }

    /**
     * Writes each non-null property as a JSON string field, in this method's fixed order. Null
     * properties produce no key, so parsing the output leaves them unset. Passing writeStartAndEnd
     * false writes only the fields, for a caller that opened the enclosing object itself.
     */
    @Override
    public void serialize(OrderSummary object, JsonGenerator jsonGenerator,
            boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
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


        if (object.getCreateTime() != null) {
            jsonGenerator.writeStringField("createTime", object.getCreateTime());
        }


        if (object.getDeliveryAddress() != null) {
            jsonGenerator.writeStringField("deliveryAddress", object.getDeliveryAddress());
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


        if (object.getOrderId() != null) {
            jsonGenerator.writeStringField("orderId", object.getOrderId());
        }


        if (object.getStatus() != null) {
            jsonGenerator.writeStringField("status", object.getStatus());
        }


        if (object.getOrderTotalPrice() != null) {
            jsonGenerator.writeStringField("orderTotalPrice", object.getOrderTotalPrice());
        }


        // Written under "pType" so the key matches the one parseField reads.
        if (object.getPType() != null) {
            jsonGenerator.writeStringField("pType", object.getPType());
        }


        if (object.getPayState() != null) {
            jsonGenerator.writeStringField("payState", object.getPayState());
        }


        if (object.getPayType() != null) {
            jsonGenerator.writeStringField("payType", object.getPayType());
        }


        if (object.getSubmitDate() != null) {
            jsonGenerator.writeStringField("submitDate", object.getSubmitDate());
        }

        // Closes the object only if this call opened it.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void noOp() {
        // Intentionally empty.
    }
}
