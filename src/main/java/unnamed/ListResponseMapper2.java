/*
 * Streams an ItemListResponse to and from JSON, where the JSON field "list" maps to the items
 * property. Each array element is read and written by the shared Params converter; parse returns
 * null for input that is not an object and ignores other field names.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;

public final class ListResponseMapper2 extends JsonMapper< ItemListResponse > {
    
    @Override
    public ItemListResponse parse(JsonParser jsonParser) throws IOException {
        ItemListResponse instance = new ItemListResponse();
        // Advances a fresh parser onto its first token before the object check.
        if(jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips any object or array under an unhandled field so the loop lands on the next
            // name.
            jsonParser.skipChildren();
        }
        return instance;
    }
    
    @Override
    public void parseField(ItemListResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if("list".equals(fieldName)) {
            // A non-array value, JSON null included, sets items to null instead of an empty list.
            if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList< Params > collection1 = new ArrayList<Params>();
                // The loop relies on the converter leaving the parser on the element's last token,
                // so the next step reaches the following element or END_ARRAY.
                while(jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Params item1 = JsonMapperLoaderImpl.paramsJsonConverter.parse(jsonParser);
                    collection1.add(item1);
                }
                instance.setItems(collection1);
            }
            else {
                instance.setItems(null);
            }
        }
    }
    
    @Override
    public void serialize(ItemListResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        java.util.List< Params > collection1 = object.getItems();
        if(collection1 != null) {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();
            for(Params element1 : collection1) {
                // Null entries are skipped rather than written as JSON null.
                if(element1 != null){
                    JsonMapperLoaderImpl.paramsJsonConverter.serialize(element1, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void noOp() {}
    
}
