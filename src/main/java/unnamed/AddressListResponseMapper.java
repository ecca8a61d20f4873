package unnamed;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AddressListResponseMapper extends JsonMapper<AddressListResponse> {

    @Override
    public AddressListResponse parse(JsonParser jsonParser) throws IOException {
        AddressListResponse instance = new AddressListResponse();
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
    public void parseField(AddressListResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("list".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<AddressInfo> collection = new ArrayList<AddressInfo>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(JsonMapperLoaderImpl.addressInfoMapper.parse(jsonParser));
                }
                instance.setAddresses(collection);
            } else {
                instance.setAddresses(null);
            }
        }
    }

    @Override
    public void serialize(AddressListResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<AddressInfo> addressesList = object.getAddresses();
        if (addressesList != null) {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();
            for (AddressInfo element : addressesList) {
                if (element != null) {
                    JsonMapperLoaderImpl.addressInfoMapper.serialize(element, jsonGenerator, true);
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
