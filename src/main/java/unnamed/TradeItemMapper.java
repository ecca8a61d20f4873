/*
 * Converts TradeItem3 to and from a JSON object with the Jackson streaming API. parseObject walks
 * the object's fields and hands each value to parseField. parseField stores the four known string
 * keys and ignores any other key. serialize writes back only the fields that are non-null.
 * TradeResultMapper2 calls parseObject for each element of its trade array.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TradeItemMapper extends com.bluelinelabs.logansquare.JsonMapper<TradeItem3> {
  @Override
  public TradeItem3 parse(JsonParser jsonParser) throws IOException {
    return parseObject(jsonParser);
  }


  @Override
  public void parseField(TradeItem3 instance, String interfaceFieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) returns the text for strings, numbers and booleans, and null for JSON
    // null, objects and arrays.
    if ("fetchTime".equals(interfaceFieldName)) {
      instance.setFetchTime(jsonParser.getValueAsString(null));
      return;
    } if ("receiveAddress".equals(interfaceFieldName)) {
      instance.setReceiveAddress(jsonParser.getValueAsString(null));
      return;
    } if ("receiveHeaderUrl".equals(interfaceFieldName)) {
      instance.setReceiveHeaderUrl(jsonParser.getValueAsString(null));
      return;
    } if ("tradeId".equals(interfaceFieldName)) {
      instance.setTradeId(jsonParser.getValueAsString(null));
      return;
    }
  }

  public TradeItem3 parseObject(JsonParser jsonParser) throws IOException {
    TradeItem3 instance = new TradeItem3();
    // With no current token, the parser has not started yet, so the first token is pulled before
    // checking it.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null or a string, is skipped and yields null
    // instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String interfaceField = jsonParser.getCurrentName();
      // Moves from the field name to its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, interfaceField, jsonParser);
      // For an object or array value that parseField did not consume, this jumps to its matching
      // end token, so the loop resumes at the next field name; for a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void serialize(TradeItem3 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getFetchTime() != null) {
      jsonGenerator.writeStringField("fetchTime", object.getFetchTime());
    }

    if (object.getReceiveAddress() != null) {
      jsonGenerator.writeStringField("receiveAddress", object.getReceiveAddress());
    }

    if (object.getReceiveHeaderUrl() != null) {
      jsonGenerator.writeStringField("receiveHeaderUrl", object.getReceiveHeaderUrl());
    }

    if (object.getTradeId() != null) {
      jsonGenerator.writeStringField("tradeId", object.getTradeId());
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  public void init() {
  }

}
