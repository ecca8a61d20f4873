/*
 * Converts ResponseData to and from JSON with Jackson streaming calls inside LoganSquare's
 * JsonMapper contract. The Object-typed overrides only cast and forward to the typed methods.
 * Parsing walks one JSON object and hands each value to parseField, and serializing writes each
 * non-null string property in a fixed key order.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

/**
 * Maps ResponseData to JSON. Each key goes to the property of the same name, and parsing and
 * serializing must stay paired.
 */
public final class AddressRecordJsonMapper extends JsonMapper {

  @Override
  public Object parse(JsonParser jsonParser) throws IOException {
    return parseAddressRecord(jsonParser);
  }

  @Override
  public void parseField(Object instance, String fieldName, JsonParser jsonParser) throws IOException {
    parseField((ResponseData) instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    serialize((ResponseData) object, jsonGenerator, writeStartAndEnd);
  }

  public ResponseData parseAddressRecord(JsonParser jsonParser) throws IOException {
    ResponseData instance = new ResponseData();
    // A parser that has not been advanced yet has no current token, so one step moves it onto the
    // first token of the input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, yields null; skipChildren
    // moves past an array or object so the caller's parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps onto its value and parses it. skipChildren then jumps
    // over any nested object or array left unread, so an unknown key like {"x":[1,2]} is passed
    // over whole.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /*
  * Parse one field by name.
  *
  */
  public void parseField(ResponseData instance, String fieldNameOrNull, JsonParser jsonParser) throws IOException {
    // Keys not matched here are ignored. The constant is compared first, so a null name is
    // harmless. getValueAsString(null) gives null for JSON null or an object, so the property is
    // then null.
    if ("cityId".equals(fieldNameOrNull)) {
      instance.setCityId(jsonParser.getValueAsString(null));
    } else if ("contant".equals(fieldNameOrNull)) {
      instance.setContant(jsonParser.getValueAsString(null));
    } else if ("daddId".equals(fieldNameOrNull)) {
      instance.setDaddId(jsonParser.getValueAsString(null));
    } else if ("daddress".equals(fieldNameOrNull)) {
      instance.setDaddress(jsonParser.getValueAsString(null));
    } else if ("lat".equals(fieldNameOrNull)) {
      instance.setLat(jsonParser.getValueAsString(null));
    } else if ("lng".equals(fieldNameOrNull)) {
      instance.setLng(jsonParser.getValueAsString(null));
    } else if ("sTel".equals(fieldNameOrNull)) {
      instance.setSTel(jsonParser.getValueAsString(null));
    }
  }

  /*
  * Serialize an instance to a JSON stream.
  *
  */
  public void serialize(ResponseData instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd)  throws IOException {
    // Pass false to write these fields into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null property is left out, not written as JSON null; parsing the output leaves it null
    // again.
    if (instance.getCityId() != null) {
      jsonGenerator.writeStringField("cityId", instance.getCityId());
    }
    if (instance.getContant() != null) {
      jsonGenerator.writeStringField("contant", instance.getContant());
    }
    if (instance.getDaddId() != null) {
      jsonGenerator.writeStringField("daddId", instance.getDaddId());
    }
    if (instance.getDaddress() != null) {
      jsonGenerator.writeStringField("daddress", instance.getDaddress());
    }
    if (instance.getLat() != null) {
      jsonGenerator.writeStringField("lat", instance.getLat());
    }
    if (instance.getLng() != null) {
      jsonGenerator.writeStringField("lng", instance.getLng());
    }
    if (instance.getSTel() != null) {
      jsonGenerator.writeStringField("sTel", instance.getSTel());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  public void noOp() {
  }
}
