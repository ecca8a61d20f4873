/*
 * Reads and writes a single JSON boolean as a Boolean for LoganSquare, using the Jackson streaming
 * parser and generator directly.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public class BooleanMapper extends com.bluelinelabs.logansquare.JsonMapper<Boolean> {
  @Override
  public Boolean parse(JsonParser jsonParser) throws IOException {
    return parseBoolean(jsonParser);
  }

  /**
   * A Boolean has no named fields, so nothing is read per field.
   */
  @Override
  public void parseField(Boolean instance, String interfaceFieldName, JsonParser jsonParser) throws IOException {
  }

  public Boolean parseBoolean(JsonParser jsonParser) throws IOException {
    // A JSON null becomes a null Boolean, not false.
    if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
      return null;
    } else {
      return jsonParser.getBooleanValue();
    }
  }

  @Override
  public void serialize(Boolean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // object must be non-null because it is unboxed, and writeStartAndEnd has no effect for a bare
    // value.
    jsonGenerator.writeBoolean(object.booleanValue());
  }
}
