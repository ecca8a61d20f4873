/*
 * Converts NamedCode to and from JSON with a Jackson streaming parser and generator. The three
 * JsonMapper overrides cast their arguments and delegate to the typed methods below.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class NamedCodeMapper extends JsonMapper {

    @Override
    public Object parse(JsonParser jsonParser) throws IOException {
        return parseNamedCode(jsonParser);
    }

    @Override
    public void parseField(Object instance, String fieldName, JsonParser jsonParser) throws IOException {
        parseField((NamedCode) instance, fieldName, jsonParser);
    }

    @Override
    public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        writeNamedCode((NamedCode) object, jsonGenerator, writeStartAndEnd);
    }
  
  /**
   * Returns null when the value is not an object, such as a JSON null or an array. Otherwise it
   * reads every field until the matching END_OBJECT.
   */
  public NamedCode parseNamedCode(JsonParser jsonParser) throws IOException {
    NamedCode instance = new NamedCode();
    // A fresh parser has no current token yet, so it is advanced once onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // skipChildren consumes the whole array or object when the parser sits on its start token,
      // so the caller's stream stays aligned.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // When the value is an object or array, such as one under an unknown key, this skips to its
      // end. The next nextToken then lands on the following field name.
      jsonParser.skipChildren();
    }
      return instance;
  }

  /**
   * Unknown keys are ignored. getValueAsString(null) yields null for values that have no scalar
   * text, such as nested objects.
   */
  public void parseField(NamedCode instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("kCode".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("kName".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    }
  }

  /**
   * Writes only the fields that are not null. For example, code "01" and name null give
   * {"kCode":"01"}. When writeStartAndEnd is false, the fields go into an object the caller has
   * already opened.
   */
  public void writeNamedCode(NamedCode object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getCode() != null) {
      jsonGenerator.writeStringField("kCode", object.getCode());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("kName", object.getName());
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

    public void reset() {
    }
}
