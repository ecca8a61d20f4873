package com.galdarix.rrs.mecv.client.homeAppliances;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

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
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object yields null, not an empty item.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(OrderLineItem instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys not listed here are ignored, so extra fields in the input do not break parsing.
        if ("brand".equals(fieldName)) {
            instance.setCategory(JsonMapperLoaderImpl.brandMapper.parse(jsonParser));
        } else if ("count".equals(fieldName)) {
            instance.setQuantity(jsonParser.getValueAsInt());
        } else if ("model".equals(fieldName)) {
            instance.setNote(jsonParser.getValueAsString(null));
        } else if ("service".equals(fieldName)) {
            instance.setUnitPrice(jsonParser.getValueAsString(null));
        } else if ("size".equals(fieldName)) {
            instance.setSelection(JsonMapperLoaderImpl.productPriceItemMapper.parseProductPriceItem(jsonParser));//json对象里面悬着另一个json对象
        } else if ("type".equals(fieldName)) {
            instance.setPriceRule(JsonMapperLoaderImpl.productInfoMapper.parseProductInfo(jsonParser));//json对象里面悬着另一个json对象
        }
    }

    @Override
    public void serialize(OrderLineItem object, JsonGenerator jsonGenerator, boolean includeStartAndEndObject) throws IOException {
        // Passing false lets a caller write these fields into an object it has already opened.
        // Nested values are always written as complete objects.
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject();
        }

        if (object.getCategory() != null) {
            jsonGenerator.writeFieldName("brand");
            JsonMapperLoaderImpl.brandMapper.serialize(object.getCategory(), jsonGenerator, true);
        }

        // count is always written, even when 0. Every other key is left out when null, so a null
        // value and an absent key read back the same.
        jsonGenerator.writeNumberField("count", object.getQuantity());

        if (object.getNote() != null) {
            jsonGenerator.writeStringField("model", object.getNote());
        }

        if (object.getUnitPrice() != null) {
            jsonGenerator.writeStringField("service", object.getUnitPrice());
        }

        if (object.getSelection() != null) {
            jsonGenerator.writeFieldName("size");
            JsonMapperLoaderImpl.productPriceItemMapper.writeProductPriceItem(object.getSelection(), jsonGenerator, true);//json对象里面悬着另一个json对象
        }

        if (object.getPriceRule() != null) {
            jsonGenerator.writeFieldName("type");
            JsonMapperLoaderImpl.productInfoMapper.writeProductInfo(object.getPriceRule(), jsonGenerator, true);//json对象里面悬着另一个json对象
        }

        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject();
        }
    }
}
