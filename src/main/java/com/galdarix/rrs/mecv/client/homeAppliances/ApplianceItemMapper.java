package com.galdarix.rrs.mecv.client.homeAppliances;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;

import unnamed.JsonGenerator;
import unnamed.JsonParser;
import unnamed.JsonToken;

/**
 * Reads and writes OrderLineItem with JSON keys that differ from the setters: brand to category,
 * count to quantity, model to note, service to unitPrice, size to selection, type to priceRule.
 */
public final class ApplianceItemMapper extends JsonMapper<OrderLineItem> {

    public void initialize() {
    }
    @Override
    public OrderLineItem parse(JsonParser jsonParser) throws IOException {
        return parseInstance(jsonParser);
    }

    public OrderLineItem parseInstance(JsonParser jsonParser) throws IOException {
        OrderLineItem instance = new OrderLineItem();
        if (jsonParser.ˎ() == null) {
            jsonParser.ˊ();
        }
        // Input that is not an object yields null, not an empty item.
        if (jsonParser.ˎ() != JsonToken.START_OBJECT) {
            jsonParser.ˋ();
            return null;
        }
        while (jsonParser.ˊ() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.ˏ();
            jsonParser.ˊ();
            parseField(instance, fieldName, jsonParser);
            jsonParser.ˋ();
        }
        return instance;
    }

    @Override
    public void parseField(OrderLineItem instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys not listed here are ignored, so extra fields in the input do not break parsing.
        if ("brand".equals(fieldName)) {
            instance.setCategory(JsonMapperLoaderImpl.ᵙ.parseInstance(jsonParser));
        } else if ("count".equals(fieldName)) {
            instance.setQuantity(jsonParser.ˈ());
        } else if ("model".equals(fieldName)) {
            instance.setNote(jsonParser.ˊ((String)null));
        } else if ("service".equals(fieldName)) {
            instance.setUnitPrice(jsonParser.ˊ((String)null));
        } else if ("size".equals(fieldName)) {
            instance.setSelection(JsonMapperLoaderImpl.ᵥ.parseInstance(jsonParser));//json对象里面悬着另一个json对象
        } else if ("type".equals(fieldName)) {
            instance.setPriceRule(JsonMapperLoaderImpl.ˆ.parseInstance(jsonParser));//json对象里面悬着另一个json对象
        }
    }

    @Override
    public void serialize(OrderLineItem object, JsonGenerator jsonGenerator, boolean includeStartAndEndObject) throws IOException {
        // Passing false lets a caller write these fields into an object it has already opened.
        // Nested values are always written as complete objects.
        if (includeStartAndEndObject) {
            jsonGenerator.ˎ();
        }

        if (object.getCategory() != null) {
            jsonGenerator.ˊ("brand");
            JsonMapperLoaderImpl.ᵙ.serialize(object.getCategory(), jsonGenerator, true);
        }

        // count is always written, even when 0. Every other key is left out when null, so a null
        // value and an absent key read back the same.
        jsonGenerator.ˊ("count", object.getQuantity());

        if (object.getNote() != null) {
            jsonGenerator.ˊ("model", object.getNote());
        }

        if (object.getUnitPrice() != null) {
            jsonGenerator.ˊ("service", object.getUnitPrice());
        }

        if (object.getSelection() != null) {
            jsonGenerator.ˊ("size");
            JsonMapperLoaderImpl.ᵥ.serialize(object.getSelection(), jsonGenerator, true);//json对象里面悬着另一个json对象
        }

        if (object.getPriceRule() != null) {
            jsonGenerator.ˊ("type");
            JsonMapperLoaderImpl.ˆ.serialize(object.getPriceRule(), jsonGenerator, true);//json对象里面悬着另一个json对象
        }

        if (includeStartAndEndObject) {
            jsonGenerator.ˏ();
        }
    }
}
