package unnamed;

import java.io.IOException;

/**
 * Maps TradeItem3. The keys here must match those written in serialize so a round trip keeps all
 * four strings.
 */
public final class TradeItemMapper extends com.bluelinelabs.logansquare.JsonMapper<TradeItem3> {
  @Override
  public TradeItem3 parse(JsonParser jsonParser) throws IOException {
    return parseObject(jsonParser);
  }


  @Override
  public void parseField(TradeItem3 instance, String interfaceFieldName, JsonParser jsonParser) throws IOException {
    // Keys other than these four leave the instance unchanged.
    if ("fetchTime".equals(interfaceFieldName)) {
      instance.setFetchTime(jsonParser.ˊ((String)null));
      return;
    } if ("receiveAddress".equals(interfaceFieldName)) {
      instance.setReceiveAddress(jsonParser.ˊ((String)null));
      return;
    } if ("receiveHeaderUrl".equals(interfaceFieldName)) {
      instance.setReceiveHeaderUrl(jsonParser.ˊ((String)null));
      return;
    } if ("tradeId".equals(interfaceFieldName)) {
      instance.setTradeId(jsonParser.ˊ((String)null));
      return;
    }
  }

  public TradeItem3 parseObject(JsonParser jsonParser) throws IOException {
    TradeItem3 instance = new TradeItem3();
    if (jsonParser.ˎ() == null) {
      jsonParser.ˊ();
    }
    // A value that is not an object returns null instead of an empty TradeItem3.
    if (jsonParser.ˎ() != JsonToken.START_OBJECT) {
      jsonParser.ˋ();
      return null;
    }
    while (jsonParser.ˊ() != JsonToken.END_OBJECT) {
      String interfaceField = jsonParser.ˏ();
      jsonParser.ˊ();
      parseField(instance, interfaceField, jsonParser);
      jsonParser.ˋ();
    }
    return instance;
  }

  @Override
  public void serialize(TradeItem3 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.ˎ();
    }

    // Null fields are left out rather than written as JSON null, so parsing the output leaves them
    // null again.
    if (object.getFetchTime() != null) {
      jsonGenerator.ˊ("fetchTime", object.getFetchTime());
    }

    if (object.getReceiveAddress() != null) {
      jsonGenerator.ˊ("receiveAddress", object.getReceiveAddress());
    }

    if (object.getReceiveHeaderUrl() != null) {
      jsonGenerator.ˊ("receiveHeaderUrl", object.getReceiveHeaderUrl());
    }

    if (object.getTradeId() != null) {
      jsonGenerator.ˊ("tradeId", object.getTradeId());
    }

    if (writeStartAndEnd) {
      jsonGenerator.ˏ();
    }
  }

  public void init() {
  }

}
