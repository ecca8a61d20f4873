package unnamed;

import java.io.IOException;

/**
 * JSON mapper for {@link Address}.
 */
public final class AddressJsonMapper2 extends com.bluelinelabs.logansquare.if_ {

  @Override
  public Object ˊ(JsonReader jsonParser) throws IOException {
    return parseAddress(jsonParser);
  }

  @Override
  public void ˊ(Object instance, String fieldName, JsonReader jsonParser) throws IOException {
    parseAddressField((Address) instance, fieldName, jsonParser);
  }

  @Override
  public void ˊ(Object object, JsonWriter jsonGenerator, boolean writeStartAndEnd) throws IOException {
    serializeAddress((Address) object, jsonGenerator, writeStartAndEnd);
  }
  
  /**
   * Returns null, not an empty Address, when the current value is not an object, for example a
   * JSON null or an array.
   */
  public Address parseAddress(JsonReader jsonParser) throws IOException {
    Address instance = new Address();
        // At the start of a stream no token has been read yet, so step onto the first one.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // Skips the whole non-object value so the reader ends past it for the caller.
            jsonParser.skipChildren();
            return null;
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        // Moves from the field name onto its value before the field is parsed.
        jsonParser.nextToken();
        parseAddressField(instance, fieldName, jsonParser);
        // After an unknown field whose value is an object or array, this skips that whole value so
        // the next loop step lands on the next field name.
        jsonParser.skipChildren();
        }
    return instance;
  }

  /**
   * Names not listed here are ignored. Every value is read as a string, and the fallback is null.
   */
  public void parseAddressField(Address instance, String fieldName, JsonReader jsonParser) throws IOException {
    if ("addressId".equals(fieldName)) {
        instance.setAddressId(jsonParser.getValueAsString((String) null));
    } else if ("addressNumber".equals(fieldName)) {
        instance.setAddressNumber(jsonParser.getValueAsString((String) null));
    } else if ("cityId".equals(fieldName)) {
        instance.setCityId(jsonParser.getValueAsString((String) null));
    } else if ("contant".equals(fieldName)) {
        instance.setContant(jsonParser.getValueAsString((String) null));
    } else if ("detailAddress".equals(fieldName)) {
        instance.setDetailAddress(jsonParser.getValueAsString((String) null));
    } else if ("lat".equals(fieldName)) {
        instance.setLat(jsonParser.getValueAsString((String) null));
    } else if ("lng".equals(fieldName)) {
        instance.setLng(jsonParser.getValueAsString((String) null));
    } else if ("regionId".equals(fieldName)) {
        instance.setRegionId(jsonParser.getValueAsString((String) null));
    } else if ("sTel".equals(fieldName)) {
        instance.setSTel(jsonParser.getValueAsString((String) null));
    } else if ("saddress".equals(fieldName)) {
        instance.setSaddress(jsonParser.getValueAsString((String) null));
    }
  }

  /**
   * Null properties are left out, not written as JSON null. With writeStartAndEnd false, only the
   * fields are written, so a caller can place them inside an object it already opened.
   */
  public void serializeAddress(Address object, JsonWriter jsonGenerator, boolean writeStartAndEnd) throws IOException {
      if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
      }

    if (object.getAddressId() != null) {
    jsonGenerator.writeStringField("addressId", object.getAddressId());
    }
    if (object.getAddressNumber() != null) {
    jsonGenerator.writeStringField("addressNumber", object.getAddressNumber());
    }
    if (object.getCityId() != null) {
    jsonGenerator.writeStringField("cityId", object.getCityId());
    }
    if (object.getContant() != null) {
    jsonGenerator.writeStringField("contant", object.getContant());
    }
    if (object.getDetailAddress() != null) {
    jsonGenerator.writeStringField("detailAddress", object.getDetailAddress());
    }
    if (object.getLat() != null) {
    jsonGenerator.writeStringField("lat", object.getLat());
    }
    if (object.getLng() != null) {
    jsonGenerator.writeStringField("lng", object.getLng());
    }
    if (object.getRegionId() != null) {
    jsonGenerator.writeStringField("regionId", object.getRegionId());
    }
    if (object.getSTel() != null) {
    jsonGenerator.writeStringField("sTel", object.getSTel());
    }
    if (object.getSaddress() != null) {
    jsonGenerator.writeStringField("saddress", object.getSaddress());
    }
      if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
      }
  }

    public void reset() {}
}
