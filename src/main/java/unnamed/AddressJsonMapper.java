/*
 * Reads and writes AddressInfo as a flat JSON object for the LoganSquare runtime. parse walks the
 * object token by token and hands each key, with the parser on its value, to parseField, which
 * matches the key against a fixed set of names and calls the matching setter; serialize writes the
 * same keys back. Several keys differ from the setter they feed, for example "contant" goes to
 * setContactName, "daddress" to setReceiverAddress and "sTel" to setContactTel, so parseField and
 * serialize must be changed together to keep a round trip intact.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AddressJsonMapper extends com.bluelinelabs.logansquare.JsonMapper<AddressInfo> {
    @Override
    public AddressInfo parse(JsonParser jsonParser) throws IOException {
        AddressInfo instance = new AddressInfo();
        // A parser that has not been advanced has no current token, so one step reaches the first
        // token; a parser already positioned by an enclosing mapper is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything but an object yields null; for an array such as [1,2], skipChildren moves to
        // the closing bracket so the caller can continue after it.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // If the value under a key was an object or array that parseField did not consume, for
            // example under an unknown key, this skips to its closing token so the next nextToken
            // lands on the following key; for scalar values it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(AddressInfo addressInfo, String fieldName, JsonParser jsonParser) throws IOException {
        // Unknown keys fall through without effect, and a repeated key overwrites the earlier
        // value. getValueAsString(null) turns numbers into text, so "cityId": 12 is stored as
        // "12", while JSON null, objects and arrays give null.
        if ("addressId".equals(fieldName)) {
            addressInfo.setAddressId(jsonParser.getValueAsString(null));
        } else if ("addressNumber".equals(fieldName)) {
            addressInfo.setAddressNumber(jsonParser.getValueAsString(null));
        } else if ("cityId".equals(fieldName)) {
            addressInfo.setCityId(jsonParser.getValueAsString(null));
        } else if ("contant".equals(fieldName)) {
            addressInfo.setContactName(jsonParser.getValueAsString(null));
        } else if ("daddress".equals(fieldName)) {
            addressInfo.setReceiverAddress(jsonParser.getValueAsString(null));
        } else if ("detailAddress".equals(fieldName)) {
            addressInfo.setDetailAddress(jsonParser.getValueAsString(null));
        } else if ("lat".equals(fieldName)) {
            addressInfo.setLat(jsonParser.getValueAsString(null));
        } else if ("lng".equals(fieldName)) {
            addressInfo.setLng(jsonParser.getValueAsString(null));
        } else if ("position".equals(fieldName)) {
            // getValueAsInt converts text such as "3" to 3 and gives 0 for null or non-numeric
            // values.
            addressInfo.setPosition(jsonParser.getValueAsInt());
        } else if ("regionId".equals(fieldName)) {
            addressInfo.setRegionId(jsonParser.getValueAsString(null));
        } else if ("sTel".equals(fieldName)) {
            addressInfo.setContactTel(jsonParser.getValueAsString(null));
        } else if ("saddress".equals(fieldName)) {
            addressInfo.setSenderAddress(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(AddressInfo addressInfo, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (addressInfo.getAddressId() != null) {
            jsonGenerator.writeStringField("addressId", addressInfo.getAddressId());
        }
        if (addressInfo.getAddressNumber() != null) {
            jsonGenerator.writeStringField("addressNumber", addressInfo.getAddressNumber());
        }
        if (addressInfo.getCityId() != null) {
            jsonGenerator.writeStringField("cityId", addressInfo.getCityId());
        }
        if (addressInfo.getContactName() != null) {
            jsonGenerator.writeStringField("contant", addressInfo.getContactName());
        }
        if (addressInfo.getReceiverAddress() != null) {
            jsonGenerator.writeStringField("daddress", addressInfo.getReceiverAddress());
        }
        if (addressInfo.getDetailAddress() != null) {
            jsonGenerator.writeStringField("detailAddress", addressInfo.getDetailAddress());
        }
        if (addressInfo.getLat() != null) {
            jsonGenerator.writeStringField("lat", addressInfo.getLat());
        }
        if (addressInfo.getLng() != null) {
            jsonGenerator.writeStringField("lng", addressInfo.getLng());
        }
        // position is written on every call, unlike the String fields, which are omitted when
        // null.
        jsonGenerator.writeNumberField("position", addressInfo.getPosition());
        if (addressInfo.getRegionId() != null) {
            jsonGenerator.writeStringField("regionId", addressInfo.getRegionId());
        }
        if (addressInfo.getContactTel() != null) {
            jsonGenerator.writeStringField("sTel", addressInfo.getContactTel());
        }
        if (addressInfo.getSenderAddress() != null) {
            jsonGenerator.writeStringField("saddress", addressInfo.getSenderAddress());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }
}
