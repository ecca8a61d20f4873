/*
 * Converts ProductPriceItemList to and from a JSON object whose "list" field holds price-item
 * objects, passing each element to the shared productPriceItemMapper from JsonMapperLoaderImpl.
 * That mapper reads and writes unscaled prices together with their counts. A list written here and
 * parsed back therefore gives items whose getters scale the same way.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductPriceItemListJsonMapper extends JsonMapper {
    @Override
    public Object parse(JsonParser jsonParser) throws IOException {
        return parseProductPriceItemList(jsonParser);
    }

    @Override
    public void parseField(Object object, String fieldName, JsonParser jsonParser) throws IOException {
        readField((ProductPriceItemList)object, fieldName, jsonParser);
    }

    public void reset() {
    }

    @Override
    public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        writeProductPriceItemList((ProductPriceItemList)object, jsonGenerator, writeStartAndEnd);
    }

    public ProductPriceItemList parseProductPriceItemList(JsonParser jsonParser) throws IOException {
        ProductPriceItemList productPriceItemList = new ProductPriceItemList();
        if(jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        // A non-object value makes the result null rather than an empty wrapper.
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            productPriceItemList = null;
        } else {
            // Unknown fields are passed over by readField, and their nested values are skipped by
            // skipChildren.
            while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.readField(productPriceItemList, fieldName, jsonParser);
                jsonParser.skipChildren();
            }
        }

        return productPriceItemList;
    }

    public void readField(ProductPriceItemList object, String fieldName, JsonParser jsonParser) throws IOException {
        if("list".equals(fieldName)) {
            // Only a real array is read; JSON null or any other value sets the list to null rather
            // than to an empty list.
            if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList list = new ArrayList();

                // The loop stops on the array's closing bracket. An element that is not an object,
                // such as a number, is added as null, so the list can hold nulls.
                while(jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(JsonMapperLoaderImpl.productPriceItemMapper.parseProductPriceItem(jsonParser));
                }

                object.setList(list);
            } else {
                object.setList(null);
            }
        }

    }

    public void writeProductPriceItemList(ProductPriceItemList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // A null list leaves out the "list" field entirely.
        List list = object.getList();
        if(list != null) {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();

            for(Iterator i = list.iterator(); i.hasNext(); ) {
                ProductPriceItem item = (ProductPriceItem)i.next();
                // Null entries are skipped, so parsed nulls do not reappear in the output array.
                if(item != null) {
                    JsonMapperLoaderImpl.productPriceItemMapper.writeProductPriceItem(item, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }

        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }
}
