package unnamed;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ItemListHolderMapper extends JsonMapper<ItemListHolder> {

    @Override
    public ItemListHolder parse(JsonParser jsonParser) throws IOException {
        ItemListHolder instance = new ItemListHolder();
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
    public void parseField(ItemListHolder instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("list".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<SystemMessage> collection = new ArrayList<SystemMessage>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(JsonMapperLoaderImpl.systemMessageMapper.parse(jsonParser));
                }
                instance.setItems(collection);
            } else {
                instance.setItems(null);
            }
        }
    }

    @Override
    public void serialize(ItemListHolder object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<SystemMessage> itemsList = object.getItems();
        if (itemsList != null) {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();
            for (SystemMessage element : itemsList) {
                if (element != null) {
                    JsonMapperLoaderImpl.systemMessageMapper.serialize(element, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }
}
