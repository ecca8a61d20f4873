/*
 * Converts ReceiveTradeInfo to and from JSON as a LoganSquare JsonMapper, working directly on
 * Jackson's streaming tokens. parse checks that the current token opens an object, then walks each
 * key and value pair, handing it to parseField. parseField matches the key against ten fixed names
 * and stores the value as text through the fluent setters. serialize reads the getters and writes
 * one string field for each non-null value, in alphabetical key order. The two directions share no
 * state, and init does nothing.
 */
package com.galdarix.rrs.mecv.client.order;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ReceiveTradeInfoMapper extends com.bluelinelabs.logansquare.JsonMapper<ReceiveTradeInfo> {
    /**
     * The instance is created before the token checks, but it is discarded when the input is not
     * an object.
     */
    public ReceiveTradeInfo parse(JsonParser jsonParser) throws IOException {
        ReceiveTradeInfo instance = new ReceiveTradeInfo();
        // This step has to come before the START_OBJECT test. Without it, a parser whose getCurrentToken() is
        // still null would make every parse return null.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value other than an object yields null rather than an empty instance. For example, a
        // JSON array or a bare string both return null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // For an array this moves the parser past its contents, so the caller continues after
            // the whole value. For a scalar it does nothing.
            jsonParser.skipChildren();
            return null;
        }
        // Unknown keys still reach parseField, match no branch and leave the instance unchanged.
        // skipChildren() runs after every key. A key that appears twice keeps its last value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // The name is read while the parser still sits on the FIELD_NAME token, because the
            // next call moves it onto the value.
            String str = jsonParser.getCurrentName();
            // parseField expects the parser to be positioned on the value token, not the key.
            jsonParser.nextToken();
            parseField(instance, str, jsonParser);
            // For an unknown key holding a nested object or array, this jumps to its closing
            // token. Without it, the nested tokens would be read as further keys of this object.
            jsonParser.skipChildren();
        }
        return instance;
    }

    /**
     * Key matching is exact and case-sensitive, so "TradeId" is ignored. getValueAsString(null)
     * returns the text of any scalar value: "tradePrice": 12.5 stores "12.5", and true stores
     * "true". A JSON null, an object or an array stores null, overwriting any earlier value.
     */
    public void parseField(ReceiveTradeInfo instance, String str, JsonParser jsonParser) throws IOException {
        if ("expectEndTime".equals(str)) {
            instance.setExpectEndTime(jsonParser.getValueAsString(null));
        } else if ("receiveAddress".equals(str)) {
            instance.setReceiveAddress(jsonParser.getValueAsString(null));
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

    /**
     * Null fields are left out entirely rather than written as JSON null. With isRoot true, an
     * instance with no values set writes {}.
     */
    public void serialize(ReceiveTradeInfo item, JsonGenerator generator, boolean isRoot) throws IOException {
        // Only a root call puts writeStartObject() and writeEndObject() around the fields. With isRoot false, the fields are
        // written bare between whatever the caller emits.
        if (isRoot) {
            generator.writeStartObject();
        }
        // Keys are written in the same alphabetical order that parseField tests them. parse does
        // not depend on that order, so reordering these blocks changes only the output text.
        if (item.getExpectEndTime() != null) {
            generator.writeStringField("expectEndTime", item.getExpectEndTime());
        }
        if (item.getReceiveAddress() != null) {
            generator.writeStringField("receiveAddress", item.getReceiveAddress());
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
     * No setup is needed, because this mapper holds no state and calls no other mapper.
     */
    public void init() {}
}
