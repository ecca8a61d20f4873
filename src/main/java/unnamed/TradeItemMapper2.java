package unnamed;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galdarix.rrs.mecv.client.order.OrderSummary;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps TradeItem: its own keys here, every other key through the OrderSummary mapper.
 */
public final class TradeItemMapper2 extends JsonMapper<TradeItem> {
    private static JsonMapper<OrderSummary> delegate = JsonMapperLoaderImpl.orderSummaryMapper;

    @Override
    public TradeItem parse(JsonParser jsonParser) throws IOException {
        TradeItem instance = new TradeItem();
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
    public void parseField(TradeItem instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("amount".equals(fieldName)) {
            instance.withSendY(jsonParser.getValueAsString(null));
        } else if ("id".equals(fieldName)) {
            instance.setId(jsonParser.getValueAsString(null));
        } else if ("remark".equals(fieldName)) {
            instance.withSendX(jsonParser.getValueAsString(null));
        } else if ("time".equals(fieldName)) {
            instance.setCarId(jsonParser.getValueAsString(null));
        } else if ("title".equals(fieldName)) {
            instance.withTakeType(jsonParser.getValueAsString(null));
        } else if ("trade".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<TradeInfo> collection = new ArrayList<TradeInfo>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(JsonMapperLoaderImpl.tradeInfoMapper.parseTradeInfo(jsonParser));
                }
                instance.setTrades(collection);
            } else {
                instance.setTrades(null);
            }
        } else {
            delegate.parseField(instance, fieldName, jsonParser);
        }
    }

    @Override
    public void serialize(TradeItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getSendY() != null) {
            jsonGenerator.writeStringField("amount", object.getSendY());
        }
        if (object.getId() != null) {
            jsonGenerator.writeStringField("id", object.getId());
        }
        if (object.getSendX() != null) {
            jsonGenerator.writeStringField("remark", object.getSendX());
        }
        if (object.getCarId() != null) {
            jsonGenerator.writeStringField("time", object.getCarId());
        }
        if (object.getTakeType() != null) {
            jsonGenerator.writeStringField("title", object.getTakeType());
        }
        List<TradeInfo> trades = object.getTrades();
        if (trades != null) {
            jsonGenerator.writeFieldName("trade");
            jsonGenerator.writeStartArray();
            for (TradeInfo element : trades) {
                if (element != null) {
                    JsonMapperLoaderImpl.tradeInfoMapper.writeTradeInfo(element, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        delegate.serialize(object, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
        if (delegate == null) {
            delegate = JsonMapperLoaderImpl.orderSummaryMapper;
        }
    }
}
