/*
 * Converts ProductInfoList to and from a JSON object whose "list" field is an array of product
 * objects. Each element is handed to the shared productInfoMapper from JsonMapperLoaderImpl.
 * Parsing and writing follow the same token walk as ProductInfoJsonMapper.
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

public final class ProductInfoListJsonMapper extends JsonMapper {
    @Override
    public Object parse(JsonParser jsonParser) throws IOException {
        return parseProductInfoList(jsonParser);
    }

    @Override
    public void parseField(Object object, String fieldName, JsonParser jsonParser) throws IOException {
        readField((ProductInfoList)object, fieldName, jsonParser);
    }

    public void reset() {
    }

    @Override
    public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        writeProductInfoList((ProductInfoList)object, jsonGenerator, writeStartAndEnd);
    }

    public ProductInfoList parseProductInfoList(JsonParser jsonParser) throws IOException {
        ProductInfoList productInfoList = new ProductInfoList();
        if(jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        // A non-object value yields null instead of an empty wrapper.
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            productInfoList = null;
        } else {
            while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.readField(productInfoList, fieldName, jsonParser);
                jsonParser.skipChildren();
            }
        }

        return productInfoList;
    }

    /**
     * Only "list" is read; other names are ignored, and their values are skipped by the caller's
     * skipChildren.
     */
    public void readField(ProductInfoList object, String fieldName, JsonParser jsonParser) throws IOException {
        if("list".equals(fieldName)) {
            if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList list = new ArrayList();

                // Each nextToken lands on an element's first token, and parseProductInfo consumes
                // it through its closing brace. A non-object element adds a null entry, so [{...},
                // 5] gives two entries, the second one null.
                while(jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(JsonMapperLoaderImpl.productInfoMapper.parseProductInfo(jsonParser));
                }

                object.setList(list);
            } else {
                // A "list" that is JSON null or any other non-array value sets the list to null,
                // not to an empty list.
                object.setList(null);
            }
        }

    }

    /**
     * A null list omits the field. Null elements are skipped, so a three-item list with one null
     * writes a two-object array.
     */
    public void writeProductInfoList(ProductInfoList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if(writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        List list = object.getList();
        if(list != null) {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();

            for(Iterator i = list.iterator(); i.hasNext(); ) {
                ProductInfo item = (ProductInfo)i.next();
                if(item != null) {
                    // Passing true makes each element write its own braces.
                    JsonMapperLoaderImpl.productInfoMapper.writeProductInfo(item, jsonGenerator, true);
                }
            }

            jsonGenerator.writeEndArray();
        }

        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }
}
