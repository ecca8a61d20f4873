/*
 * Converts TradeOrder to and from JSON as a LoganSquare JsonMapper, working on Jackson's streaming
 * tokens. parse requires the current token to open an object, then hands each key and its value to
 * parseField. parseField stores text for eleven fixed keys and builds the goods list by passing
 * each array element to JsonMapperLoaderImpl.orderGoodsItemMapper. serialize writes the non-null
 * string fields and the goods list, sending each item back through that same shared mapper. init
 * does nothing, and parse and serialize keep no state of their own.
 */
package com.galdarix.rrs.mecv.client.order;

import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class TradeOrderMapper extends com.bluelinelabs.logansquare.JsonMapper<TradeOrder> {
    /**
     * Returns null, not an empty TradeOrder, when the current value is not an object, such as an
     * array or a string.
     */
    public TradeOrder parse(JsonParser jsonParser) throws IOException {
        TradeOrder instance = new TradeOrder();
        // This step has to come before the START_OBJECT test. Without it, a parser whose getCurrentToken() is
        // still null would make every parse return null.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // Read while on the FIELD_NAME token, before the next call moves onto the value that
            // parseField expects.
            String str = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, str, jsonParser);
            // After the goods loop the parser sits on END_ARRAY, where this call does nothing. For
            // an unknown key with a nested value, it skips to that value's end so its tokens are
            // not read as keys.
            jsonParser.skipChildren();
        }
        return instance;
    }

    /**
     * Matching is exact and case-sensitive. getValueAsString(null) gives the text of any scalar
     * value, such as 3 becoming "3", and null for JSON null, an object or an array.
     */
    public void parseField(TradeOrder instance, String str, JsonParser jsonParser) throws IOException {
        if ("expectEndTime".equals(str)) {
            instance.setExpectEndTime(jsonParser.getValueAsString(null));
        } else if ("resOrderGoodses".equals(str)) {
            // Only an array produces a list. "resOrderGoodses": null, a string or an object sets
            // the field to null, replacing the default empty list. For an object, parse's
            // skipChildren then steps over it.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<OrderRecord> arrayList = new ArrayList<>();
                // Each call moves onto an element's first token, which parseGoodsItem receives.
                // The loop relies on that call leaving the parser on the element's last token, so
                // the next call reaches the following element or END_ARRAY.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // The return value is added as is, so the list gets one entry per array
                    // element.
                    arrayList.add(JsonMapperLoaderImpl.orderGoodsItemMapper.parseGoodsItem(jsonParser));
                }
                // A fresh list replaces the old one, so an empty JSON array gives an empty list,
                // not null.
                instance.setResOrderGoodses(arrayList);
            } else {
                instance.setResOrderGoodses(null);
            }
        } else if ("receiveAddress".equals(str)) {
            instance.setReceiveAddress(jsonParser.getValueAsString(null));
        } else if ("receiveAddressNumber".equals(str)) {
            instance.setReceiveAddressNumber(jsonParser.getValueAsString(null));
        } else if ("receiveDetailAddress".equals(str)) {
            instance.setReceiveDetailAddress(jsonParser.getValueAsString(null));
        } else if ("receiveHeaderUrl".equals(str)) {
            instance.setReceiveHeaderUrl(jsonParser.getValueAsString(null));
        } else if ("receiveMobile".equals(str)) {
            instance.setReceiveMobile(jsonParser.getValueAsString(null));
        } else if ("receiveName".equals(str)) {
            instance.setReceiveName(jsonParser.getValueAsString(null));
        } else if ("receiveX".equals(str)) {
            instance.setReceiveX(jsonParser.getValueAsString(null));
        } else if ("receiveY".equals(str)) {
            instance.setReceiveY(jsonParser.getValueAsString(null));
        } else if ("tradeId".equals(str)) {
            instance.setTradeId(jsonParser.getValueAsString(null));
        } else if ("tradePrice".equals(str)) {
            instance.setTradePrice(jsonParser.getValueAsString(null));
        } else if ("tradeStatus".equals(str)) {
            instance.setTradeStatus(jsonParser.getValueAsString(null));
        }
    }

    public void serialize(TradeOrder item, JsonGenerator generator, boolean isRoot) throws IOException {
        // Only a root call puts writeStartObject() and writeEndObject() around the fields. With isRoot false, the fields are
        // written bare.
        if (isRoot) {
            generator.writeStartObject();
        }
        if (item.getExpectEndTime() != null) {
            generator.writeStringField("expectEndTime", item.getExpectEndTime());
        }
        // The raw List type is why each element is cast to OrderRecord below.
        List resOrderGoodsesList = item.getResOrderGoodses();
        // A null list omits the key entirely. An empty list still writes "resOrderGoodses" with
        // nothing between writeStartArray() and writeEndArray(), so null and empty stay distinct in the output.
        if (resOrderGoodsesList != null) {
            generator.writeFieldName("resOrderGoodses");
            generator.writeStartArray();
            Iterator resOrderGoodsesListIterator = resOrderGoodsesList.iterator();
            while (resOrderGoodsesListIterator.hasNext()) {
                OrderRecord orderGoods = (OrderRecord) resOrderGoodsesListIterator.next();
                // Null entries are skipped. For example, a list [a, null, b] writes two objects,
                // and parsing that output gives a two-item list.
                if (orderGoods != null) {
                    // isRoot true makes the item mapper write its own braces, so each item becomes
                    // a separate object inside the array.
                    JsonMapperLoaderImpl.orderGoodsItemMapper.serializeGoodsItem(orderGoods, generator, true);
                }
            }
            generator.writeEndArray();
        }
        // The remaining keys follow the alphabetical order parseField tests them in. Parsing does
        // not depend on this order.
        if (item.getReceiveAddress() != null) {
            generator.writeStringField("receiveAddress", item.getReceiveAddress());
        }
        if (item.getReceiveAddressNumber() != null) {
            generator.writeStringField("receiveAddressNumber", item.getReceiveAddressNumber());
        }
        if (item.getReceiveDetailAddress() != null) {
            generator.writeStringField("receiveDetailAddress", item.getReceiveDetailAddress());
        }
        if (item.getReceiveHeaderUrl() != null) {
            generator.writeStringField("receiveHeaderUrl", item.getReceiveHeaderUrl());
        }
        if (item.getReceiveMobile() != null) {
            generator.writeStringField("receiveMobile", item.getReceiveMobile());
        }
        if (item.getReceiveName() != null) {
            generator.writeStringField("receiveName", item.getReceiveName());
        }
        if (item.getReceiveX() != null) {
            generator.writeStringField("receiveX", item.getReceiveX());
        }
        if (item.getReceiveY() != null) {
            generator.writeStringField("receiveY", item.getReceiveY());
        }
        if (item.getTradeId() != null) {
            generator.writeStringField("tradeId", item.getTradeId());
        }
        if (item.getTradePrice() != null) {
            generator.writeStringField("tradePrice", item.getTradePrice());
        }
        if (item.getTradeStatus() != null) {
            generator.writeStringField("tradeStatus", item.getTradeStatus());
        }
        if (isRoot) {
            generator.writeEndObject();
        }
    }

    /**
     * Empty, because this mapper reaches orderGoodsItemMapper through JsonMapperLoaderImpl at the
     * point of use rather than holding its own reference.
     */
    public void init() {}
}
