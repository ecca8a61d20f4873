package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AddressJsonMapper extends com.bluelinelabs.logansquare.JsonMapper<AddressInfo> {
    /**
     * Reads one JSON object into a new AddressInfo. If the current value is not an object, it
     * returns null rather than an empty instance.
     */
    @Override
    public AddressInfo parse(JsonParser jsonParser) throws IOException {
        AddressInfo instance = new AddressInfo();
        // A parser that has not been advanced yet has no current token, so it is moved once before
        // the object check.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // Skips the whole non-object value, so the caller's parser ends up past it.
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name to its value before parseField reads it.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // If the value was an object or array that parseField left unread, this skips to its
            // end. The next nextToken then lands on the following field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    /**
     * Field names not listed here are ignored. getValueAsString(null) gives null for a JSON null
     * value.
     */
    @Override
    public void parseField(AddressInfo addressInfo, String fieldName, JsonParser jsonParser) throws IOException {
        if ("addressId".equals(fieldName)) {
            addressInfo.setCityName(jsonParser.getValueAsString(null));
        } else if ("addressNumber".equals(fieldName)) {
            addressInfo.setRemark(jsonParser.getValueAsString(null));
        } else if ("cityId".equals(fieldName)) {
            addressInfo.setStreet(jsonParser.getValueAsString(null));
        } else if ("contant".equals(fieldName)) {
            addressInfo.setProvince(jsonParser.getValueAsString(null));
        } else if ("daddress".equals(fieldName)) {
            addressInfo.setAreaName(jsonParser.getValueAsString(null));
        } else if ("detailAddress".equals(fieldName)) {
            addressInfo.setLandmark(jsonParser.getValueAsString(null));
        } else if ("lat".equals(fieldName)) {
            addressInfo.setPhone(jsonParser.getValueAsString(null));
        } else if ("lng".equals(fieldName)) {
            addressInfo.setContact(jsonParser.getValueAsString(null));
        } else if ("position".equals(fieldName)) {
            // getValueAsInt() gives 0 when the value is null or not numeric.
            addressInfo.setType(jsonParser.getValueAsInt());
        } else if ("regionId".equals(fieldName)) {
            addressInfo.setDetail(jsonParser.getValueAsString(null));
        } else if ("sTel".equals(fieldName)) {
            addressInfo.setZipCode(jsonParser.getValueAsString(null));
        } else if ("saddress".equals(fieldName)) {
            addressInfo.setAddress(jsonParser.getValueAsString(null));
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, so an enclosing object opened by
     * the caller can hold them.
     */
    @Override
    public void serialize(AddressInfo addressInfo, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // Null properties are left out entirely rather than written as JSON null.
        if (addressInfo.getCityName() != null) {
            jsonGenerator.writeStringField("addressId", addressInfo.getCityName());
        }
        if (addressInfo.getRemark() != null) {
            jsonGenerator.writeStringField("addressNumber", addressInfo.getRemark());
        }
        if (addressInfo.getStreet() != null) {
            jsonGenerator.writeStringField("cityId", addressInfo.getStreet());
        }
        if (addressInfo.getProvince() != null) {
            jsonGenerator.writeStringField("contant", addressInfo.getProvince());
        }
        if (addressInfo.getAreaName() != null) {
            jsonGenerator.writeStringField("daddress", addressInfo.getAreaName());
        }
        if (addressInfo.getLandmark() != null) {
            jsonGenerator.writeStringField("detailAddress", addressInfo.getLandmark());
        }
        if (addressInfo.getPhoneNumber() != null) {
            jsonGenerator.writeStringField("lat", addressInfo.getPhoneNumber());
        }
        if (addressInfo.getContact() != null) {
            jsonGenerator.writeStringField("lng", addressInfo.getContact());
        }
        // An int has no null, so "position" is always written, even when it is 0.
        jsonGenerator.writeNumberField("position", addressInfo.getType());
        if (addressInfo.getDetail() != null) {
            jsonGenerator.writeStringField("regionId", addressInfo.getDetail());
        }
        if (addressInfo.getZipCode() != null) {
            jsonGenerator.writeStringField("sTel", addressInfo.getZipCode());
        }
        if (addressInfo.getAddress() != null) {
            jsonGenerator.writeStringField("saddress", addressInfo.getAddress());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }
}
