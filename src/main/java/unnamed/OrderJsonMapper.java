/*
 * Reads and writes OrderGoodsList JSON with streaming Jackson calls. The resOrderGoodses array is
 * handled here one element at a time through orderGoodsParser. Every other field, when parsing and
 * when writing, goes to the shared receiveTradeInfoMapper.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OrderJsonMapper extends JsonMapper {

    private static JsonMapper<com.galdarix.rrs.mecv.client.order.ReceiveTradeInfo> mapper = JsonMapperLoaderImpl.receiveTradeInfoMapper;

    @Override
    public Object parse(JsonParser jsonParser) throws IOException {
        return parseOrder(jsonParser);
    }

    @Override
    public void parseField(Object resOrder, String fieldName, JsonParser jsonParser) throws IOException {
        parseField((OrderGoodsList) resOrder, fieldName, jsonParser);
    }

    @Override
    public void serialize(Object resOrder, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        writeOrder((OrderGoodsList) resOrder, jsonGenerator, writeStartAndEnd);
    }

    public OrderGoodsList parseOrder(JsonParser jsonParser) throws IOException {
        OrderGoodsList resOrder = new OrderGoodsList();

        // A parser that has not yet read anything is moved onto its first token.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        // Input that is not an object is skipped whole and gives null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();

            parseField(resOrder, fieldName, jsonParser);
            // Skips any nested value that parseField left unread, so the loop resumes at the next
            // field name.
            jsonParser.skipChildren();
        }
        return resOrder;
    }

    public void parseField(OrderGoodsList resOrder, String fieldName, JsonParser jsonParser) throws IOException {
        if ("resOrderGoodses".equals(fieldName)) {
            // A non-array value, such as JSON null, leaves the goods list null.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<OrderGoods> collection1 = new ArrayList<OrderGoods>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection1.add(JsonMapperLoaderImpl.orderGoodsParser.parseInstance(jsonParser));
                }
                resOrder.setGoodses(collection1);
            } else {
                resOrder.setGoodses(null);
            }
        } else {
            // Fields this class does not know are passed to the shared mapper with the same
            // OrderGoodsList.
            mapper.parseField(resOrder, fieldName, jsonParser);
        }
    }

    public void writeOrder(OrderGoodsList resOrder, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        List goodses = resOrder.getGoodses();
        // A null list writes no resOrderGoodses field at all.
        if (goodses != null) {
            jsonGenerator.writeFieldName("resOrderGoodses");
            jsonGenerator.writeStartArray();
            for (OrderGoods item1 : (List<OrderGoods>) goodses) {
                // Null elements are dropped, so a list of a, null, b is written as two entries.
                if (item1 != null) {
                    JsonMapperLoaderImpl.orderGoodsParser.serializeOrderGoods(item1, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // Passing false makes the shared mapper add its fields to the object already opened,
        // without a second start or end.
        mapper.serialize(resOrder, jsonGenerator, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    /**
     * Reassigns the shared mapper from the loader if it is null.
     */
    public void ensureMapper() {
        if (mapper == null) {
            mapper = JsonMapperLoaderImpl.receiveTradeInfoMapper;
        }
    }
}
