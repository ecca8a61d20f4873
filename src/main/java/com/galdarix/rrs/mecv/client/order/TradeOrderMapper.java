package com.galdarix.rrs.mecv.client.order;

import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.JsonGenerator;
import unnamed.JsonParser;
import unnamed.JsonToken;

public final class TradeOrderMapper extends com.bluelinelabs.logansquare.if_ {
    /**
     * Returns null when the value is not a JSON object. Unknown keys are ignored, and a repeated
     * key keeps its last value.
     */
    public TradeOrder parse(JsonParser jsonParser) throws IOException {
        TradeOrder instance = new TradeOrder();
        // This step has to come before the START_OBJECT test. Without it, a parser whose ˎ() is
        // still null would make every parse return null.
        if (jsonParser.ˎ() == null) {
            jsonParser.ˊ();
        }
        if (jsonParser.ˎ() != JsonToken.START_OBJECT) {
            jsonParser.ˋ();
            return null;
        }
        while (jsonParser.ˊ() != JsonToken.END_OBJECT) {
            String str = jsonParser.ˏ();
            jsonParser.ˊ();
            parseField(instance, str, jsonParser);
            jsonParser.ˋ();
        }
        return instance;
    }

    public void parseField(TradeOrder instance, String str, JsonParser jsonParser) throws IOException {
        if ("expectEndTime".equals(str)) {
            instance.setExpectEndTime(jsonParser.ˊ((String) null));
        } else if ("resOrderGoodses".equals(str)) {
            // Anything other than START_ARRAY replaces the default empty list with null, while an
            // empty array gives an empty list.
            if (jsonParser.ˎ() == JsonToken.START_ARRAY) {
                ArrayList<OrderRecord> arrayList = new ArrayList<>();
                // Elements are added in document order, and a null result from parse is added as
                // is.
                while (jsonParser.ˊ() != JsonToken.END_ARRAY) {
                    arrayList.add(JsonMapperLoaderImpl.ʺ.parse(jsonParser));
                }
                instance.setResOrderGoodses(arrayList);
            } else {
                instance.setResOrderGoodses((ArrayList) null);
            }
        } else if ("receiveAddress".equals(str)) {
            instance.setReceiveAddress(jsonParser.ˊ((String) null));
        } else if ("receiveAddressNumber".equals(str)) {
            instance.setReceiveAddressNumber(jsonParser.ˊ((String) null));
        } else if ("receiveDetailAddress".equals(str)) {
            instance.setReceiveDetailAddress(jsonParser.ˊ((String) null));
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
     * Null scalar values are left out. Keys come out in alphabetical order, with the goods list
     * right after expectEndTime.
     */
    public void serialize(TradeOrder item, JsonGenerator generator, boolean isRoot) throws IOException {
        // Only a root call puts ˎ() and ˏ() around the fields. With isRoot false, the fields are
        // written bare.
        if (isRoot) {
            generator.ˎ();
        }
        if (item.getExpectEndTime() != null) {
            generator.ˊ("expectEndTime", item.getExpectEndTime());
        }
        List resOrderGoodsesList = item.getResOrderGoodses();
        // A null list omits the key entirely. An empty list still writes "resOrderGoodses" with
        // nothing between ˊ() and ˋ(), so null and empty stay distinct in the output.
        if (resOrderGoodsesList != null) {
            generator.ˊ("resOrderGoodses");
            generator.ˊ();
            Iterator resOrderGoodsesListIterator = resOrderGoodsesList.iterator();
            while (resOrderGoodsesListIterator.hasNext()) {
                OrderRecord orderGoods = (OrderRecord) resOrderGoodsesListIterator.next();
                // Null entries are skipped, so a list holding nulls comes back shorter after a
                // round trip.
                if (orderGoods != null) {
                    // Each element is written with isRoot true, whatever isRoot this call
                    // received.
                    JsonMapperLoaderImpl.ʺ.serialize(orderGoods, generator, true);
                }
            }
            generator.ˋ();
        }
        if (item.getReceiveAddress() != null) {
            generator.ˊ("receiveAddress", item.getReceiveAddress());
        }
        if (item.getReceiveAddressNumber() != null) {
            generator.ˊ("receiveAddressNumber", item.getReceiveAddressNumber());
        }
        if (item.getReceiveDetailAddress() != null) {
            generator.ˊ("receiveDetailAddress", item.getReceiveDetailAddress());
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
        parseField((TradeOrder) obj, str, jsonParser);
    }

    @Override
    public void ˊ(Object obj, JsonGenerator jsonGenerator, boolean isRoot) throws IOException {
        serialize((TradeOrder) obj, jsonGenerator, isRoot);
    }

    public void init() {}
}
