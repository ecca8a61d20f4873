/*
 * LoganSquare JsonMapper for OrderInfo2, handling the string fields "orderId" and "state". parse
 * reads an object field by field through parseField and ignores unknown names. serialize writes
 * only the non-null fields.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderInfoMapper extends com.bluelinelabs.logansquare.JsonMapper {
    @Override
    public Object parse(JsonParser e) throws IOException {
        return this.parseOrderInfo(e);
    }

    @Override
    public void parseField(Object instance, String fieldName, JsonParser jsonParser) throws IOException {
        this.parseField((OrderInfo2)instance, fieldName, jsonParser);
    }

    @Override
    public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        this.writeOrderInfo((OrderInfo2)object, jsonGenerator, writeStartAndEnd);
    }

    public OrderInfo2 parseOrderInfo(JsonParser jsonParser) throws IOException {
        OrderInfo2 instance = new OrderInfo2();
        if(jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        // A non-object value is skipped and yields null.
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            instance = null;
        } else {
            while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String e = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.parseField(instance, e, jsonParser);
                // Skips any nested object or array value that parseField did not read, leaving the
                // parser ready for the next field name.
                jsonParser.skipChildren();
            }
        }

        return instance;
    }

    public void parseField(OrderInfo2 instance, String fieldName, JsonParser jsonParser) throws IOException {
        if("orderId".equals(fieldName)) {
            // getValueAsString turns scalars into text and returns the null default for JSON null,
            // objects and arrays. A numeric "state": 3 is stored as "3".
            instance.setOrderId(jsonParser.getValueAsString(null));
        } else if("state".equals(fieldName)) {
            instance.setState(jsonParser.getValueAsString(null));
        }

    }

    public void writeOrderInfo(OrderInfo2 instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false writes only the fields, so the caller must open and close the enclosing
        // object.
        if(writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // Null fields are left out rather than written as JSON null.
        if(instance.getOrderId() != null) {
            jsonGenerator.writeStringField("orderId", instance.getOrderId());
        }

        if(instance.getState() != null) {
            jsonGenerator.writeStringField("state", instance.getState());
        }

        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }

    public void init() {
    }
}
