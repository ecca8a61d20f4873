package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

/**
 * Maps ResponseData to JSON. Property names differ from the keys, so parsing and serializing must
 * stay paired: cityId-url, contant-description, daddId-price, daddress-currency, lat-title,
 * lng-token, sTel-status.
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
    // A parser that has not been advanced yet has no current token, so step once to reach the
    // value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, including JSON null, is skipped and yields null rather than an empty
    // ResponseData.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array under any key, so the loop resumes on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /*
  * Parse one field by name.
  *
  */
  public void parseField(ResponseData instance, String fieldNameOrNull, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) turns a number into its text, e.g. lat 31.2 becomes "31.2". JSON
    // null, objects and arrays give null.
    if ("cityId".equals(fieldNameOrNull)) {
      instance.setUrl(jsonParser.getValueAsString(null));
    } else if ("contant".equals(fieldNameOrNull)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("daddId".equals(fieldNameOrNull)) {
      instance.setPrice(jsonParser.getValueAsString(null));
    } else if ("daddress".equals(fieldNameOrNull)) {
      instance.setCurrency(jsonParser.getValueAsString(null));
    } else if ("lat".equals(fieldNameOrNull)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("lng".equals(fieldNameOrNull)) {
      instance.setToken(jsonParser.getValueAsString(null));
    } else if ("sTel".equals(fieldNameOrNull)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    }
  }

  /*
  * Serialize an instance to a JSON stream.
  *
  */
  public void serialize(ResponseData instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd)  throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null properties are omitted, not written as JSON null.
    if (instance.getUrl() != null) {
      jsonGenerator.writeStringField("cityId", instance.getUrl());
    }
    if (instance.getDescription() != null) {
      jsonGenerator.writeStringField("contant", instance.getDescription());
    }
    if (instance.getPrice() != null) {
      jsonGenerator.writeStringField("daddId", instance.getPrice());
    }
    if (instance.getCurrency() != null) {
      jsonGenerator.writeStringField("daddress", instance.getCurrency());
    }
    if (instance.getTitle() != null) {
      jsonGenerator.writeStringField("lat", instance.getTitle());
    }
    if (instance.getToken() != null) {
      jsonGenerator.writeStringField("lng", instance.getToken());
    }
    if (instance.getStatus() != null) {
      jsonGenerator.writeStringField("sTel", instance.getStatus());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  public void noOp() {
  }
}
