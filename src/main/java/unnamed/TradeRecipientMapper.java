/*
 * Streams a TradeRecipient to and from JSON as one object of six string fields. parse positions
 * the parser, loops over field names and hands each value to parseField; serialize writes only
 * non-null fields, in alphabetical order of name.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class TradeRecipientMapper extends JsonMapper< TradeRecipient > {
    
    @Override
    public TradeRecipient parse(JsonParser jsonParser) throws IOException {
        TradeRecipient instance = new TradeRecipient();
        // Moves a parser that has not yet been advanced onto its first token.
        if(jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value is skipped and null returned, which DeliveryOrderMapper then adds to
        // its trade list as a null element.
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips any object or array left under an unknown field so the loop lands on the next
            // name.
            jsonParser.skipChildren();
        }
        return instance;
    }
    
    @Override
    public void parseField(TradeRecipient instance, String fieldName, JsonParser jsonParser) throws IOException {
        if("receiveAddress".equals(fieldName)) {
            // getValueAsString(null) turns numbers and booleans into their text and yields null
            // for JSON null or a nested value.
            instance.setReceiveAddress(jsonParser.getValueAsString(null));
        }
        else if("receiveMobile".equals(fieldName)) {
            instance.setReceiveMobile(jsonParser.getValueAsString(null));
        }
        else if("receiveName".equals(fieldName)) {
            instance.setReceiveName(jsonParser.getValueAsString(null));
        }
        else if("receiveX".equals(fieldName)) {
            instance.setReceiveX(jsonParser.getValueAsString(null));
        }
        else if("receiveY".equals(fieldName)) {
            instance.setReceiveY(jsonParser.getValueAsString(null));
        }
        else if("tradeId".equals(fieldName)) {
            // A repeated field name is simply set again, so the last occurrence wins.
            instance.setTradeId(jsonParser.getValueAsString(null));
        }
    }
    
    @Override
    public void serialize(TradeRecipient object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // writeStartAndEnd is true when DeliveryOrderMapper calls this per element, so each
        // recipient gets its own braces.
        if(writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if(object.getReceiveAddress() != null) {
            jsonGenerator.writeStringField("receiveAddress", object.getReceiveAddress());
        }
        if(object.getReceiveMobile() != null) {
            jsonGenerator.writeStringField("receiveMobile", object.getReceiveMobile());
        }
        if(object.getReceiveName() != null) {
            jsonGenerator.writeStringField("receiveName", object.getReceiveName());
        }
        if(object.getReceiveX() != null) {
            jsonGenerator.writeStringField("receiveX", object.getReceiveX());
        }
        if(object.getReceiveY() != null) {
            jsonGenerator.writeStringField("receiveY", object.getReceiveY());
        }
        if(object.getTradeId() != null) {
            jsonGenerator.writeStringField("tradeId", object.getTradeId());
        }
        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void noOp() {}

}
