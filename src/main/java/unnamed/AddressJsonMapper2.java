/*
 * Reads and writes a GoodsItem as a flat JSON object of ten string fields through a Jackson
 * streaming parser and generator. The generic parse, parseField and serialize overrides only cast
 * and hand off to the typed methods. parseAddress walks one object and passes each field to
 * parseAddressField, which keeps the names it knows. serializeAddress writes those same key names
 * back, so output from it parses into an equal set of fields.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapper for {@link GoodsItem}.
 */
public final class AddressJsonMapper2 extends com.bluelinelabs.logansquare.JsonMapper {

  @Override
  public Object parse(JsonParser jsonParser) throws IOException {
    return parseAddress(jsonParser);
  }

  /**
   * The cast means an instance that is not a GoodsItem fails with ClassCastException before any
   * field is read.
   */
  @Override
  public void parseField(Object instance, String fieldName, JsonParser jsonParser) throws IOException {
    parseAddressField((GoodsItem) instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    serializeAddress((GoodsItem) object, jsonGenerator, writeStartAndEnd);
  }
  
  /**
   * Returns null, not an empty GoodsItem, when the current value is not an object, for example a
   * JSON null or an array.
   */
  public GoodsItem parseAddress(JsonParser jsonParser) throws IOException {
    GoodsItem instance = new GoodsItem();
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one before the object check.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // On an array or object this consumes the whole value, leaving the parser after what
            // was rejected; on a scalar or JSON null it does nothing.
            jsonParser.skipChildren();
            return null;
        }

        // Each pass starts on a field name; the inner nextToken then moves onto that field's
        // value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseAddressField(instance, fieldName, jsonParser);
        // Drops any nested object or array value left unread, so the loop's next token is the
        // following field name or END_OBJECT.
        jsonParser.skipChildren();
        }
    return instance;
  }

  /**
   * Unknown names are ignored. getValueAsString(null) turns numbers and booleans into text, so
   * "lat": 30.5 is stored as "30.5", and gives null for JSON null, objects and arrays.
   */
  public void parseAddressField(GoodsItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("addressId".equals(fieldName)) {
        instance.setAddressId(jsonParser.getValueAsString(null));
    } else if ("addressNumber".equals(fieldName)) {
        instance.setAddressNumber(jsonParser.getValueAsString(null));
    } else if ("cityId".equals(fieldName)) {
        instance.setCityId(jsonParser.getValueAsString(null));
    } else if ("contant".equals(fieldName)) {
        // The key "contant" fills the contact name, and serializeAddress writes it under the same
        // key.
        instance.setContactName(jsonParser.getValueAsString(null));
    } else if ("detailAddress".equals(fieldName)) {
        instance.setDetailAddress(jsonParser.getValueAsString(null));
    } else if ("lat".equals(fieldName)) {
        instance.setLatitude(jsonParser.getValueAsString(null));
    } else if ("lng".equals(fieldName)) {
        instance.setLongitude(jsonParser.getValueAsString(null));
    } else if ("regionId".equals(fieldName)) {
        instance.setRegionId(jsonParser.getValueAsString(null));
    } else if ("sTel".equals(fieldName)) {
        instance.setContactTel(jsonParser.getValueAsString(null));
    } else if ("saddress".equals(fieldName)) {
        instance.setAddress(jsonParser.getValueAsString(null));
    }
  }

  public void serializeAddress(GoodsItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
      // When false, the fields are written into an object the caller has already opened and will
      // close.
      if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
      }

    // Null properties are left out instead of written as JSON null, and parsing the output leaves
    // them null again.
    if (object.getAddressId() != null) {
    jsonGenerator.writeStringField("addressId", object.getAddressId());
    }
    if (object.getAddressNumber() != null) {
    jsonGenerator.writeStringField("addressNumber", object.getAddressNumber());
    }
    if (object.getCityId() != null) {
    jsonGenerator.writeStringField("cityId", object.getCityId());
    }
    if (object.getContactName() != null) {
    jsonGenerator.writeStringField("contant", object.getContactName());
    }
    if (object.getDetailAddress() != null) {
    jsonGenerator.writeStringField("detailAddress", object.getDetailAddress());
    }
    if (object.getLatitude() != null) {
    jsonGenerator.writeStringField("lat", object.getLatitude());
    }
    if (object.getLongitude() != null) {
    jsonGenerator.writeStringField("lng", object.getLongitude());
    }
    if (object.getRegionId() != null) {
    jsonGenerator.writeStringField("regionId", object.getRegionId());
    }
    if (object.getContactTel() != null) {
    jsonGenerator.writeStringField("sTel", object.getContactTel());
    }
    if (object.getAddress() != null) {
    jsonGenerator.writeStringField("saddress", object.getAddress());
    }
      if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
      }
  }

    public void reset() {}
}
