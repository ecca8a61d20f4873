/*
 * Streams a DeliveryOrderItem to and from JSON: car and delivery coordinates, order fields and a
 * list of trade recipients, each scalar kept as a string. parseField handles the nine known fields
 * and passes each element of the trade array to the shared TradeRecipient mapper. serialize writes
 * every non-null field back under the same names. parse needs the parser either before its first
 * token or on the object's opening brace.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads one JSON object into a DeliveryOrderItem and returns null when the input is not an object.
 * Unknown field names are ignored.
 */
public final class DeliveryOrderMapper extends JsonMapper< DeliveryOrderItem > {
    
    @Override
    public DeliveryOrderItem parse(JsonParser jsonParser) throws IOException {
        DeliveryOrderItem instance = new DeliveryOrderItem();
        // A parser that has not been advanced has no current token, so it is moved onto the first
        // one.
        if(jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a field name; the loop ends at the object's closing token.
        while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves onto the value so parseField reads the value, not the name.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips a nested value left unread, such as an object under an unknown field; on
            // scalars and on a consumed array's END_ARRAY it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }
    
    @Override
    public void parseField(DeliveryOrderItem instance, String fieldName, JsonParser jsonParser) throws IOException {
        if("carX".equals(fieldName)) {
            // Coordinates are read with getValueAsString, so a number such as 1.5 is kept as the
            // string "1.5" and JSON null gives null.
            instance.setCarX(jsonParser.getValueAsString(null));
        }
        else if("carY".equals(fieldName)) {
            instance.setCarY(jsonParser.getValueAsString(null));
        }
        else if("deliveryX".equals(fieldName)) {
            instance.setDeliveryX(jsonParser.getValueAsString(null));
        }
        else if("deliveryY".equals(fieldName)) {
            instance.setDeliveryY(jsonParser.getValueAsString(null));
        }
        else if("trade".equals(fieldName)) {
            // Only an array builds a list; any other value, null included, clears trade to null.
            if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList< TradeRecipient > collection1 = new ArrayList<TradeRecipient>();
                while(jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // A non-object element is added as null, since the recipient mapper returns
                    // null for it.
                    TradeRecipient item1 = JsonMapperLoaderImpl.tradeRecipientMapper.parse(jsonParser);
                    collection1.add(item1);
                }
                instance.setTrade(collection1);
            }
            else {
                instance.setTrade(null);
            }
        }
        else if("orderId".equals(fieldName)) {
            instance.setOrderId(jsonParser.getValueAsString(null));
        }
        else if("orderType".equals(fieldName)) {
            instance.setOrderType(jsonParser.getValueAsString(null));
        }
        else if("pType".equals(fieldName)) {
            instance.setPType(jsonParser.getValueAsString(null));
        }
        else if("status".equals(fieldName)) {
            instance.setStatus(jsonParser.getValueAsString(null));
        }
    }
    
    @Override
    public void serialize(DeliveryOrderItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false the fields go into an object the caller has already opened.
        if(writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if(object.getCarX() != null) {
            jsonGenerator.writeStringField("carX", object.getCarX());
        }
        if(object.getCarY() != null) {
            jsonGenerator.writeStringField("carY", object.getCarY());
        }
        if(object.getDeliveryX() != null) {
            jsonGenerator.writeStringField("deliveryX", object.getDeliveryX());
        }
        if(object.getDeliveryY() != null) {
            jsonGenerator.writeStringField("deliveryY", object.getDeliveryY());
        }
        // The array is written only for a non-null list, and an empty list still produces "trade":
        // [].
        java.util.List< TradeRecipient > collection1 = object.getTrade();
        if(collection1 != null) {
            jsonGenerator.writeFieldName("trade");
            jsonGenerator.writeStartArray();
            for(TradeRecipient element1 : collection1) {
                // Null recipients are left out, so the written array can be shorter than the list.
                if(element1 != null){
                    JsonMapperLoaderImpl.tradeRecipientMapper.serialize(element1, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if(object.getOrderId() != null) {
            jsonGenerator.writeStringField("orderId", object.getOrderId());
        }
        if(object.getOrderType() != null) {
            jsonGenerator.writeStringField("orderType", object.getOrderType());
        }
        if(object.getPType() != null) {
            jsonGenerator.writeStringField("pType", object.getPType());
        }
        if(object.getStatus() != null) {
            jsonGenerator.writeStringField("status", object.getStatus());
        }
        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void noOp() {}
}
