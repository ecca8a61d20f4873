/*
 * Converts TradeList to and from JSON by handling the "trade" array itself and passing every other
 * key to the OrderSummary mapper. parse and parseField read trade entries through
 * tradeItem2Mapper; serialize writes the array and then has the base mapper add its fields into
 * the same object. Both paths dereference the static baseMapper, which init sets when it is still
 * null, so init must have run before any non-"trade" key is parsed or any object is serialized.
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

public final class TradeListJsonMapper extends com.bluelinelabs.logansquare.JsonMapper<TradeList> {

  /**
   * Captured once when the class loads and shared by every instance of this mapper.
   */
  private static com.bluelinelabs.logansquare.JsonMapper<OrderSummary> baseMapper = JsonMapperLoaderImpl.orderSummaryMapper;

  @Override
  public TradeList parse(JsonParser jsonParser) throws IOException {
    TradeList instance = new TradeList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TradeList tradeList, String fieldName, JsonParser jsonParser) throws IOException {
    if ("trade".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TradeItem2> collection = new ArrayList<TradeItem2>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(JsonMapperLoaderImpl.tradeItem2Mapper.parse(jsonParser));
        }
        tradeList.setTrades(collection);
      } else {
        tradeList.setTrades(null);
      }
    } else {
      baseMapper.parseField(tradeList, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(TradeList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<TradeItem2> lslocaltrades = object.getTrades();
    if (lslocaltrades != null) {
      jsonGenerator.writeFieldName("trade");
      jsonGenerator.writeStartArray();
      for (TradeItem2 tradesElement : lslocaltrades) {
        // null entries are left out, so they do not survive a write and read.
        if (tradesElement != null) {
          JsonMapperLoaderImpl.tradeItem2Mapper.serialize(tradesElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // false makes the base mapper write only its fields, inside the object this method opened,
    // rather than a second nested object.
    baseMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  // The parent mapper may not have been available yet when this class was initialized.
  public void init() {
    if (baseMapper == null) {
      baseMapper = JsonMapperLoaderImpl.orderSummaryMapper;
    }
  }
}
