/*
 * Converts TradeResult2 to and from JSON. It handles isScores and the trade array itself and
 * passes every other key to the OrderSummary mapper. The instance is handed over as an
 * OrderSummary, so the delegate reads and writes the fields it knows. Array elements go through
 * the TradeItem3 mapper in both directions.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;
import com.galdarix.rrs.mecv.client.order.OrderSummary;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TradeResultMapper2 extends com.bluelinelabs.logansquare.JsonMapper<TradeResult2> {
  /**
   * Read from JsonMapperLoaderImpl when this class is initialised; ensureDelegate fetches it again
   * if it was still null at that point.
   */
  private static com.bluelinelabs.logansquare.JsonMapper<OrderSummary> delegate = JsonMapperLoaderImpl.orderSummaryMapper;

  @Override
  public TradeResult2 parse(JsonParser jsonParser) throws IOException {
    return parseObject(jsonParser);
  }


  @Override
  public void parseField(TradeResult2 instance, String interfaceFieldName, JsonParser jsonParser) throws IOException {
    if ("isScores".equals(interfaceFieldName)) {
      instance.setIsScores(jsonParser.getValueAsString(null));
      return;
    } if ("trade".equals(interfaceFieldName)) {
      // A trade value that is not an array, such as JSON null, sets the list to null, while an
      // empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TradeItem3> collection1 = new ArrayList<>();
        // Each nextToken lands on an element, and parseObject consumes an object up to its
        // END_OBJECT. A non-object element is skipped and added as null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TradeItem3 item1;
          item1 = JsonMapperLoaderImpl.tradeItem3Mapper.parseObject(jsonParser);
          collection1.add(item1);
        }
        instance.setTrade(collection1);
      } else {
        instance.setTrade(null);
      }
      return;
    } else {
      // Every key other than isScores and trade goes to the delegate.
      delegate.parseField(instance, interfaceFieldName, jsonParser);
      return;
    }
  }

  public TradeResult2 parseObject(JsonParser jsonParser) throws IOException {
    TradeResult2 instance = new TradeResult2();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String interfaceField = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, interfaceField, jsonParser);
      // After the trade array the parser sits on END_ARRAY, where skipChildren does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void serialize(TradeResult2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getIsScores() != null) {
      jsonGenerator.writeStringField("isScores", object.getIsScores());
    }

    List<TradeItem3> lslist = object.getTrade();
    if (lslist != null) {
      jsonGenerator.writeFieldName("trade");
      jsonGenerator.writeStartArray();
      for (TradeItem3 lslistItem : lslist) {
        // Null entries are left out, so a list of 3 with one null writes a 2-element array.
        if (lslistItem != null) {
          JsonMapperLoaderImpl.tradeItem3Mapper.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // The delegate writes its fields into the object already opened here, so false stops it from
    // adding another start and end pair.
    delegate.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
  /**
   * Reloads the delegate from JsonMapperLoaderImpl only when it is null.
   */
  public void ensureDelegate(){
    if (delegate == null){
      delegate = JsonMapperLoaderImpl.orderSummaryMapper;
    }
  }

}
