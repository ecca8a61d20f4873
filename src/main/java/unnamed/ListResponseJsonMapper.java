/*
 * Delegates each list element to the shared TradeResult2 mapper in both directions. parse walks
 * the object one field at a time and lets parseField fill the instance; serialize writes the list
 * first, then each non-null string field in a fixed order.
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

/**
 * Maps ItemListHolder2 to and from JSON. Each key goes to the setter of the same name, except
 * "list", which goes to setItems.
 */
public final class ListResponseJsonMapper extends JsonMapper<ItemListHolder2> {

    @Override
    public ItemListHolder2 parse(JsonParser jsonParser) throws IOException {
        ItemListHolder2 instance = new ItemListHolder2();
        // Reads the first token when the parser has not started yet.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything but an object, including JSON null, is skipped and gives null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Steps over nested values parseField did not read, such as an unknown object field;
            // after a consumed list the parser sits on END_ARRAY, where this does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ItemListHolder2 instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Field names matching no branch fall through and are ignored.
        if ("list".equals(fieldName)) {
            // A list value that is not an array, such as null, sets the items to null rather than
            // to an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<TradeResult2> collection1 = new ArrayList<TradeResult2>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Each element, in order, is parsed by the shared TradeResult2 mapper and
                    // appended.
                    collection1.add(JsonMapperLoaderImpl.tradeResult2Mapper.parse(jsonParser));
                }
                instance.setItems(collection1);
            } else {
                instance.setItems(null);
            }
        } else if ("message".equals(fieldName)) {
            // Scalars are read as text, so a number such as 20 becomes "20"; a JSON null or object
            // gives null.
            instance.setMessage(jsonParser.getValueAsString(null));
        } else if ("pageNo".equals(fieldName)) {
            instance.setPageNo(jsonParser.getValueAsString(null));
        } else if ("resCode".equals(fieldName)) {
            instance.setResCode(jsonParser.getValueAsString(null));
        } else if ("total".equals(fieldName)) {
            instance.setTotal(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(ItemListHolder2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<TradeResult2> collection1 = object.getItems();
        // A null list is left out entirely, while an empty one is written as "list":[].
        if (collection1 != null) {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();
            for (TradeResult2 item1 : collection1) {
                // Null elements are dropped, so a list of three with one null is written with two
                // entries.
                if (item1 != null) {
                    JsonMapperLoaderImpl.tradeResult2Mapper.serialize(item1, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // Each string field is written only when non-null; for example pageNo "1" and total "20"
        // with no list give {"pageNo":"1","total":"20"}.
        if (object.getMessage() != null) {
            jsonGenerator.writeStringField("message", object.getMessage());
        }
        if (object.getPageNo() != null) {
            jsonGenerator.writeStringField("pageNo", object.getPageNo());
        }
        if (object.getResCode() != null) {
            jsonGenerator.writeStringField("resCode", object.getResCode());
        }
        if (object.getTotal() != null) {
            jsonGenerator.writeStringField("total", object.getTotal());
        }
        // With writeStartAndEnd false only the fields are written, into an object the caller has
        // opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }
}
