/*
 * JSON mapper for TradeResult on the Jackson streaming API. parseTradeResult reads one object,
 * passes each field to parseField, which keeps only tradeNo, and skips the rest. writeFields
 * writes tradeNo only when it is non-null, with optional braces around it. The untyped overrides
 * cast and delegate to the typed methods.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class TradeResultMapper extends JsonMapper {

  @Override
  public Object parse(JsonParser jsonParser) throws IOException {
    return parseTradeResult(jsonParser);
  }

  @Override
  public void parseField(Object object, String fieldName, JsonParser jsonParser) throws IOException {
    parseField((TradeResult) object, fieldName, jsonParser);
  }

  @Override
  public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEndObjects) throws IOException {
    writeFields((TradeResult) object, jsonGenerator, writeStartAndEndObjects);
  }

  /**
   * Returns null if the current value is not an object; a parser with no current token is advanced
   * once first.
   */
  public TradeResult parseTradeResult(JsonParser jsonParser) throws IOException {
    TradeResult instance = new TradeResult();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after each field steps over nested containers of unknown fields, so the loop
    // stays on this object's field names until its END_OBJECT.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * getValueAsString(null) gives null for values that are not scalars.
   */
  public void parseField(TradeResult instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("tradeNo".equals(fieldName)) {
      instance.setTradeNo(jsonParser.getValueAsString(null));
    }
  }

  /**
   * Passing false writes just the tradeNo entry into an object the caller has already opened.
   */
  public void writeFields(TradeResult object, JsonGenerator jsonGenerator, boolean writeStartAndEndObjects) throws IOException {
    if (writeStartAndEndObjects) {
      jsonGenerator.writeStartObject();
    }
    if (object.getTradeNo() != null) {
      jsonGenerator.writeStringField("tradeNo", object.getTradeNo());
    }
    if (writeStartAndEndObjects) {
      jsonGenerator.writeEndObject();
    }
  }

  public void noOp() {
  }
}
