package com.galdarix.rrs.mecv.client.order;

import java.io.IOException;

import unnamed.JsonGenerator;
import unnamed.JsonParser;
import unnamed.JsonToken;

public final class ReceiveTradeInfoMapper extends com.bluelinelabs.logansquare.if_ {
    /**
     * Returns null, not an empty object, when the value is not a JSON object, so callers must
     * check the result.
     */
    public ReceiveTradeInfo parse(JsonParser jsonParser) throws IOException {
        ReceiveTradeInfo instance = new ReceiveTradeInfo();
        // This step has to come before the START_OBJECT test. Without it, a parser whose ˎ() is
        // still null would make every parse return null.
        if (jsonParser.ˎ() == null) {
            jsonParser.ˊ();
        }
        if (jsonParser.ˎ() != JsonToken.START_OBJECT) {
            jsonParser.ˋ();
            return null;
        }
        // Unknown keys still reach parseField, match no branch and leave the instance unchanged.
        // ˋ() runs after every key. A key that appears twice keeps its last value.
        while (jsonParser.ˊ() != JsonToken.END_OBJECT) {
            String str = jsonParser.ˏ();
            jsonParser.ˊ();
            parseField(instance, str, jsonParser);
            jsonParser.ˋ();
        }
        return instance;
    }

    /**
     * Key matching is exact and case-sensitive. A new field needs a branch here and a block in
     * serialize under the same key, or it will be written but not read, or the reverse.
     */
    public void parseField(ReceiveTradeInfo instance, String str, JsonParser jsonParser) throws IOException {
        if ("expectEndTime".equals(str)) {
            instance.setExpectEndTime(jsonParser.ˊ((String) null));
        } else if ("receiveAddress".equals(str)) {
            instance.setReceiveAddress(jsonParser.ˊ((String) null));
        } else if ("receiveHeaderUrl".equals(str)) {
            instance.setReceiveHeaderUrl(jsonParser.ˊ((String) null));
        } else if ("receiveMobile".equals(str)) {
            instance.setReceiveMobile(jsonParser.ˊ((String) null));
        } else if ("receiveName".equals(str)) {
            instance.setReceiveName(jsonParser.ˊ((String) null));
        } else if ("receiveX".equals(str)) {
            instance.setReceiveX(jsonParser.ˊ((String) null));
        } else if ("receiveY".equals(str)) {
            instance.setReceiveY(jsonParser.ˊ((String) null));
        } else if ("tradeId".equals(str)) {
            instance.setTradeId(jsonParser.ˊ((String) null));
        } else if ("tradePrice".equals(str)) {
            instance.setTradePrice(jsonParser.ˊ((String) null));
        } else if ("tradeStatus".equals(str)) {
            instance.setTradeStatus(jsonParser.ˊ((String) null));
        }
    }

    /**
     * Null values are left out instead of being written as null. Keys come out in alphabetical
     * order.
     */
    public void serialize(ReceiveTradeInfo item, JsonGenerator generator, boolean isRoot) throws IOException {
        // Only a root call puts ˎ() and ˏ() around the fields. With isRoot false, the fields are
        // written bare between whatever the caller emits.
        if (isRoot) {
            generator.ˎ();
        }
        if (item.getExpectEndTime() != null) {
            generator.ˊ("expectEndTime", item.getExpectEndTime());
        }
        if (item.getReceiveAddress() != null) {
            generator.ˊ("receiveAddress", item.getReceiveAddress());
        }
        if (item.getReceiveHeaderUrl() != null) {
            generator.ˊ("receiveHeaderUrl", item.getReceiveHeaderUrl());
        }
        if (item.getReceiveMobile() != null) {
            generator.ˊ("receiveMobile", item.getReceiveMobile());
        }
        if (item.getReceiveName() != null) {
            generator.ˊ("receiveName", item.getReceiveName());
        }
        if (item.getReceiveX() != null) {
            generator.ˊ("receiveX", item.getReceiveX());
        }
        if (item.getReceiveY() != null) {
            generator.ˊ("receiveY", item.getReceiveY());
        }
        if (item.getTradeId() != null) {
            generator.ˊ("tradeId", item.getTradeId());
        }
        if (item.getTradePrice() != null) {
            generator.ˊ("tradePrice", item.getTradePrice());
        }
        if (item.getTradeStatus() != null) {
            generator.ˊ("tradeStatus", item.getTradeStatus());
        }
        if (isRoot) {
            generator.ˏ();
        }
    }

    /**
     * These ˊ overrides only forward to the typed methods. An obj of any other class fails with
     * ClassCastException.
     */
    @Override
    public Object ˊ(JsonParser jsonParser) throws IOException {
        return parse(jsonParser);
    }

    @Override
    public void ˊ(Object obj, String str, JsonParser jsonParser) throws IOException {
        parseField((ReceiveTradeInfo) obj, str, jsonParser);
    }

    @Override
    public void ˊ(Object obj, JsonGenerator jsonGenerator, boolean isRoot) throws IOException {
        serialize((ReceiveTradeInfo) obj, jsonGenerator, isRoot);
    }

    public void init() {}
}
