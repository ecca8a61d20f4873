/*
 * Reads and writes the deliveryX and deliveryY string fields of an Attachment as a JSON object
 * with Jackson's streaming parser and generator, under LoganSquare's JsonMapper contract. parse
 * and parseField hand off to parseObject and readField, and serialize hands off to writeObject;
 * other field names are skipped.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class DeliveryCoordinatesMapper extends JsonMapper {

    @Override
    public Object parse(JsonParser jsonParser) throws IOException {
        return parseObject(jsonParser);
    }

    @Override
    public void parseField(Object obj, String str, JsonParser jsonParser) throws IOException {
        readField((Attachment) obj, str, jsonParser);
    }

    @Override
    public void serialize(Object obj, JsonGenerator jsonGenerator, boolean z) throws IOException {
        writeObject((Attachment) obj, jsonGenerator, z);
    }

    public Attachment parseObject(JsonParser jsonParser) throws IOException {
        Attachment object = new Attachment();
        // A parser that has not read any token yet is moved onto its first token, so both a fresh
        // parser and one already on the value work.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value that is not an object, such as null or an array, is skipped whole and gives
        // null instead of an empty Attachment.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            object = null;
        } else {
            // Each pass reads a field name, steps to its value and lets readField store it;
            // skipChildren then passes over a nested array or object that readField did not read,
            // so an unknown field like {"a":{"b":1}} does not break the loop.
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String str = jsonParser.getCurrentName();
                jsonParser.nextToken();
                readField(object, str, jsonParser);
                jsonParser.skipChildren();
            }
        }
        return object;
    }

    public void readField(Attachment obj, String str, JsonParser jsonParser) throws IOException {
        if ("deliveryX".equals(str)) {
            // getValueAsString(null) turns a number such as 12.5 into "12.5", and gives null for a
            // JSON null, an array or an object.
            obj.setDeliveryX(jsonParser.getValueAsString(null));
        } else if ("deliveryY".equals(str)) {
            obj.setDeliveryY(jsonParser.getValueAsString(null));
        }
    }

    public void writeObject(Attachment obj, JsonGenerator jsonGenerator, boolean z) throws IOException {
        // z decides whether this call opens and closes its own object; with false the fields go
        // into an object the caller has already started.
        if (z) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are left out rather than written as JSON null.
        if (obj.getDeliveryX() != null) {
            jsonGenerator.writeStringField("deliveryX", obj.getDeliveryX());
        }
        if (obj.getDeliveryY() != null) {
            jsonGenerator.writeStringField("deliveryY", obj.getDeliveryY());
        }
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }

}
