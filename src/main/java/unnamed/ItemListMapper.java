/*
 * LoganSquare JsonMapper for ItemList, reading and writing its single "list" field of PageInfo
 * elements. parse and serialize cast and pass the work to parseItemList and writeItemList.
 * parseItemList walks the object's fields and hands each value to parseField, which delegates each
 * array element to the shared pageInfoMapper. writeItemList mirrors this and writes the elements
 * through the same mapper.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ItemListMapper extends com.bluelinelabs.logansquare.JsonMapper {
    @Override
    public Object parse(JsonParser jsonParser) throws IOException {
        return this.parseItemList(jsonParser);
    }

    @Override
    public void parseField(Object object, String s, JsonParser jsonParser) throws IOException {
        this.parseField((ItemList)object, s, jsonParser);
    }

    @Override
    public void serialize(Object object, JsonGenerator jsonGenerator, boolean b) throws IOException {
        this.writeItemList((ItemList)object, jsonGenerator, b);
    }

    public ItemList parseItemList(JsonParser jsonParser) throws IOException {
        ItemList orderInfo = new ItemList();
        // A fresh parser has no current token, so it is advanced onto the first one.
        if(jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // A value that is not an object, such as an array, is skipped entirely and yields
            // null.
            jsonParser.skipChildren();
            return null;

        }
        else {
            while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.parseField(orderInfo, fieldName, jsonParser);
                // After parseField the parser sits on the value's last token. For a nested object
                // or array it left unread, skipChildren moves past the whole structure, so the
                // loop lands on the next field name.
                jsonParser.skipChildren();
            }

            return orderInfo;
        }
    }

    public void parseField(ItemList instance, String fieldName, JsonParser jsonParser) throws IOException {
        if("list".equals(fieldName)) {
            // Any value other than an array, JSON null included, sets the items to null.
            if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<PageInfo> collection = new ArrayList<>();

                while(jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(JsonMapperLoaderImpl.pageInfoMapper.parse(jsonParser));
                }

                instance.setItems(collection);
            } else {
                instance.setItems(null);
            }
        }

    }

    public void writeItemList(ItemList instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        List serviceList = instance.getItems();
        // A null list is left out, while an empty list writes "list":[].
        if(serviceList != null) {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();

            for (PageInfo serviceInfo : (List<PageInfo>) serviceList) {
                // Null elements are dropped, so [a, null, b] is written as two objects.
                if(serviceInfo != null) {
                    JsonMapperLoaderImpl.pageInfoMapper.serialize(serviceInfo, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }

        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }

    public void init() {
    }


}
