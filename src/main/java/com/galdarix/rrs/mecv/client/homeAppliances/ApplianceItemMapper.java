/*
 * Converts order line items between JSON and OrderLineItem objects using a streaming Jackson
 * parser and generator. Parsing walks the object's keys one at a time and hands each value to
 * parseField. parseField fills the scalar fields directly and passes the brand, size and type
 * values to the nested mappers held by JsonMapperLoaderImpl. Serializing writes the same six keys
 * back, leaving out any that are null except count.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Reads and writes OrderLineItem. Each key goes to the setter of the same name, except count,
 * which goes to quantity.
 */
public final class ApplianceItemMapper extends JsonMapper<OrderLineItem> {

    public void initialize() {
    }
    @Override
    public OrderLineItem parse(JsonParser jsonParser) throws IOException {
        return parseInstance(jsonParser);
    }

    /**
     * Returns null instead of an item when the current value is not an object, after skipping past
     * it. A parser that has not been advanced yet is first moved onto its first token.
     */
    public OrderLineItem parseInstance(JsonParser jsonParser) throws IOException {
        OrderLineItem instance = new OrderLineItem();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass reads the key, steps onto its value and lets parseField consume it.
        // skipChildren then jumps over any nested object or array that parseField left unread,
        // such as the value of an unknown key, and does nothing for scalars.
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
        // Keys not matched here are ignored. A count that cannot be read as a number becomes 0
        // through getValueAsInt, and a JSON null for model or service becomes null.
        if ("brand".equals(fieldName)) {
            instance.setBrand(JsonMapperLoaderImpl.brandMapper.parse(jsonParser));
        } else if ("count".equals(fieldName)) {
            instance.setQuantity(jsonParser.getValueAsInt());
        } else if ("model".equals(fieldName)) {
            instance.setModel(jsonParser.getValueAsString(null));
        } else if ("service".equals(fieldName)) {
            instance.setService(jsonParser.getValueAsString(null));
        } else if ("size".equals(fieldName)) {
            instance.setSize(JsonMapperLoaderImpl.productPriceItemMapper.parseProductPriceItem(jsonParser));//json对象里面悬着另一个json对象
        } else if ("type".equals(fieldName)) {
            instance.setType(JsonMapperLoaderImpl.productInfoMapper.parseProductInfo(jsonParser));//json对象里面悬着另一个json对象
        }
    }

    @Override
    public void serialize(OrderLineItem object, JsonGenerator jsonGenerator, boolean includeStartAndEndObject) throws IOException {
        // Passing false lets a caller add these keys to an object it has already opened, while the
        // nested brand, size and type values are always written with their own braces.
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject();
        }

        if (object.getBrand() != null) {
            jsonGenerator.writeFieldName("brand");
            JsonMapperLoaderImpl.brandMapper.serialize(object.getBrand(), jsonGenerator, true);
        }

        // count is written even when it is 0, unlike the other keys, which are left out when null.
        jsonGenerator.writeNumberField("count", object.getQuantity());

        if (object.getModel() != null) {
            jsonGenerator.writeStringField("model", object.getModel());
        }

        if (object.getService() != null) {
            jsonGenerator.writeStringField("service", object.getService());
        }

        if (object.getSize() != null) {
            jsonGenerator.writeFieldName("size");
            JsonMapperLoaderImpl.productPriceItemMapper.writeProductPriceItem(object.getSize(), jsonGenerator, true);//json对象里面悬着另一个json对象
        }

        if (object.getType() != null) {
            jsonGenerator.writeFieldName("type");
            JsonMapperLoaderImpl.productInfoMapper.writeProductInfo(object.getType(), jsonGenerator, true);//json对象里面悬着另一个json对象
        }

        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject();
        }
    }
}
