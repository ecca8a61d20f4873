/*
 * Converts a ServiceListResponse to and from a JSON object whose only recognized key is list, an
 * array of ServiceInfo objects. Parsing walks the outer object and, for the list array, hands each
 * element to the shared serviceInfoMapper from JsonMapperLoaderImpl. Serializing writes the array
 * back through the same mapper's writeServiceInfo.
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

public final class ItemListMapper2 extends JsonMapper {
    @Override
    public Object parse(JsonParser jsonParser) throws IOException {
        return parseItemList(jsonParser);
    }

    @Override
    public void parseField(Object objectInstance, String fieldName, JsonParser jsonParser) throws IOException {
        parseListField((ServiceListResponse)objectInstance, fieldName, jsonParser);
    }

    @Override
    public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
        serializeList((ServiceListResponse)object, jsonGenerator, writeStartAndEndObject);
    }

    public ServiceListResponse parseItemList(JsonParser jsonParser) throws IOException {
        ServiceListResponse instance = new ServiceListResponse();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object input, such as JSON null, returns null rather than an empty response.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String listField = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseListField(instance, listField, jsonParser);
            // Keeps the loop on field names by consuming any object or array value that
            // parseListField left unread.
            jsonParser.skipChildren();
        }
        return instance;
    }

    public void parseListField(ServiceListResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("list".equals(fieldName)) {
            // A list value that is not an array clears the list. A null or a string sets it to
            // null, and an object value also sets null before the caller's skipChildren consumes
            // it. An empty array gives an empty list, not null.
            if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
                instance.setList(null);
            } else {
                ArrayList<ServiceInfo> lst = new ArrayList<ServiceInfo>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    lst.add(JsonMapperLoaderImpl.serviceInfoMapper.parseServiceInfo(jsonParser));
                }
                instance.setList(lst);
            }
        }
    }

    public void serializeList(ServiceListResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject();
        }
        List<ServiceInfo> lstServiceInfo = object.getList();
        // A null list omits the key altogether, and an empty list writes an empty array. Null
        // elements are skipped, so a list of three with one null writes two objects.
        if (lstServiceInfo != null) {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();
            for (ServiceInfo ServiceInfo : lstServiceInfo) {
                if (ServiceInfo != null) {
                    JsonMapperLoaderImpl.serviceInfoMapper.writeServiceInfo(ServiceInfo, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject();
        }
    }

    public void initialize() {}
}
