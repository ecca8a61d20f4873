/*
 * Converts PageResponse to and from JSON: a list of TradeList items plus the message, pageNo,
 * resCode and total strings. Each list element is parsed and written through the shared
 * JsonMapperLoaderImpl.tradeListMapper, so the format of an element is defined there. parseObject
 * walks the object's fields while readField picks the setter by name, and writeObject writes the
 * list first and then each string field that is not null.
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

public final class PageResponseMapper extends JsonMapper {

    @Override
    public Object parse(JsonParser jsonParser) throws IOException {
        return parseObject(jsonParser);
    }

    @Override
    public void parseField(Object obj, String str, JsonParser jsonParser) throws IOException {
        readField((PageResponse) obj, str, jsonParser);
    }

    @Override
    public void serialize(Object obj, JsonGenerator jsonGenerator, boolean z) throws IOException {
        writeObject((PageResponse) obj, jsonGenerator, z);
    }

    public PageResponse parseObject(JsonParser jsonParser) throws IOException {
        PageResponse object = new PageResponse();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object is skipped whole and returns null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            object = null;
        } else {
            // skipChildren steps over values that readField left unread, such as an object under
            // an unknown name. After the list branch the parser is already on END_ARRAY, so the
            // skip does nothing there.
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String str = jsonParser.getCurrentName();
                jsonParser.nextToken();
                readField(object, str, jsonParser);
                jsonParser.skipChildren();
            }
        }
        return object;
    }

    public void readField(PageResponse obj, String str, JsonParser jsonParser) throws IOException {
        if ("list".equals(str)) {
            // Anything but an array under list, JSON null included, sets the list to null rather
            // than to an empty list; an empty array [] gives an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<TradeList> list = new ArrayList<>();
                // Each nextToken moves onto the start of an element, and the loop relies on the
                // element mapper leaving the parser on that element's last token, so the next call
                // finds either the following element or END_ARRAY.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(JsonMapperLoaderImpl.tradeListMapper.parse(jsonParser));
                }
                obj.setList(list);
                return;
            }
            obj.setList(null);
        } else if ("message".equals(str)) {
            obj.setMessage(jsonParser.getValueAsString(null));
        } else if ("pageNo".equals(str)) {
            obj.setPageNo(jsonParser.getValueAsString(null));
        } else if ("resCode".equals(str)) {
            obj.setResCode(jsonParser.getValueAsString(null));
        } else if ("total".equals(str)) {
            obj.setTotal(jsonParser.getValueAsString(null));
        }
    }

    public void writeObject(PageResponse obj, JsonGenerator jsonGenerator, boolean z) throws IOException {
        if (z) {
            jsonGenerator.writeStartObject();
        }
        List<TradeList> list = obj.getList();
        // A null list is left out entirely, while an empty list is written as "list":[].
        if (list != null) {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();
            for (TradeList next : list) {
                // Null entries are dropped, so a list of three with one null is written as an
                // array of two; each element is written with true so that it gets its own braces.
                if (next != null) {
                    JsonMapperLoaderImpl.tradeListMapper.serialize(next, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (obj.getMessage() != null) {
            jsonGenerator.writeStringField("message", obj.getMessage());
        }
        if (obj.getPageNo() != null) {
            jsonGenerator.writeStringField("pageNo", obj.getPageNo());
        }
        if (obj.getResCode() != null) {
            jsonGenerator.writeStringField("resCode", obj.getResCode());
        }
        if (obj.getTotal() != null) {
            jsonGenerator.writeStringField("total", obj.getTotal());
        }
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }

}
