/*
 * Reads and writes DeliveryAddress objects as flat JSON objects of string fields, using a
 * streaming Jackson parser and generator, and serves as Logan Square's JsonMapper for that type.
 * The overrides only cast and forward. parseDeliveryAddress walks the object's tokens and gives
 * each name/value pair to parseDeliveryAddressField, which calls the matching chained setter.
 * serializeDeliveryAddress writes the getters back out under the same nine names. The class has no
 * fields, so nothing carries over between calls.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class DeliveryAddressMapper extends JsonMapper {
    @Override
    public Object parse(JsonParser jsonParser) throws IOException {
        return parseDeliveryAddress(jsonParser);
    }

    @Override
    public void parseField(Object objectInstance, String fieldName, JsonParser jsonParser) throws IOException {
        parseDeliveryAddressField((DeliveryAddress)objectInstance, fieldName, jsonParser);
    }

    @Override
    public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
        serializeDeliveryAddress((DeliveryAddress)object, jsonGenerator, writeStartAndEndObject);
    }

    public DeliveryAddress parseDeliveryAddress(JsonParser jsonParser) throws IOException {
        DeliveryAddress instance = new DeliveryAddress();
        // Advances only when no token has been read yet. The method therefore works both on a new
        // parser and on one a caller has already moved to START_OBJECT.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value, for example null or a string, returns null instead of an empty
        // address. For an array, skipChildren consumes it up to its end.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a field name, steps to its value, dispatches it, then skips any
        // nested object or array the dispatcher ignored. For example, an unknown field holding an
        // object is consumed whole, so the loop finishes on this object's own END_OBJECT.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String address = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseDeliveryAddressField(instance, address, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    /**
     * Unmatched names are dropped silently. Numbers or booleans come through as their text, so a
     * cityId of 10 is stored as the string 10.
     */
    public void parseDeliveryAddressField(DeliveryAddress instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("addressNumber".equals(fieldName)) {
            instance.setAddressNumber(jsonParser.getValueAsString(null));
        } else if ("cityId".equals(fieldName)) {
            instance.setCityId(jsonParser.getValueAsString(null));
        } else if ("deliveryAddress".equals(fieldName)) {
            instance.setDeliveryAddress(jsonParser.getValueAsString(null));
        } else if ("districtAddress".equals(fieldName)) {
            instance.setDistrictAddress(jsonParser.getValueAsString(null));
        } else if ("fillDeliveryName".equals(fieldName)) {
            instance.setFillDeliveryName(jsonParser.getValueAsString(null));
        } else if ("fillDeliveryTel".equals(fieldName)) {
            instance.setFillDeliveryTel(jsonParser.getValueAsString(null));
        } else if ("receivePointX".equals(fieldName)) {
            instance.setReceivePointX(jsonParser.getValueAsString(null));
        } else if ("receivePointY".equals(fieldName)) {
            instance.setReceivePointY(jsonParser.getValueAsString(null));
        } else if ("regionId".equals(fieldName)) {
            instance.setRegionId(jsonParser.getValueAsString(null));
        }
    }

    public void serializeDeliveryAddress(DeliveryAddress object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject();
        }
        // getAddressNumber never returns null, so this branch always runs and writes an empty
        // string when the number is unset. Every later field is skipped when null.
        if (object.getAddressNumber() != null) {
            jsonGenerator.writeStringField("addressNumber", object.getAddressNumber());
        }
        if (object.getCityId() != null) {
            jsonGenerator.writeStringField("cityId", object.getCityId());
        }
        if (object.getDeliveryAddress() != null) {
            jsonGenerator.writeStringField("deliveryAddress", object.getDeliveryAddress());
        }
        if (object.getDistrictAddress() != null) {
            jsonGenerator.writeStringField("districtAddress", object.getDistrictAddress());
        }
        if (object.getFillDeliveryName() != null) {
            jsonGenerator.writeStringField("fillDeliveryName", object.getFillDeliveryName());
        }
        if (object.getFillDeliveryTel() != null) {
            jsonGenerator.writeStringField("fillDeliveryTel", object.getFillDeliveryTel());
        }
        if (object.getReceivePointX() != null) {
            jsonGenerator.writeStringField("receivePointX", object.getReceivePointX());
        }
        if (object.getReceivePointY() != null) {
            jsonGenerator.writeStringField("receivePointY", object.getReceivePointY());
        }
        if (object.getRegionId() != null) {
            jsonGenerator.writeStringField("regionId", object.getRegionId());
        }
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject();
        }
    }

    public void initialize() {}
}
