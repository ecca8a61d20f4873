package unnamed;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PlainRecordMapper extends JsonMapper<PlainRecord> {

    @Override
    public PlainRecord parse(JsonParser jsonParser) throws IOException {
        PlainRecord instance = new PlainRecord();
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
    public void parseField(PlainRecord instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("orderId".equals(fieldName)) {
            instance.setName(jsonParser.getValueAsString(null));
        } else if ("pType".equals(fieldName)) {
            instance.setCode(jsonParser.getValueAsString(null));
        } else if ("status".equals(fieldName)) {
            instance.setDescription(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(PlainRecord object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getName() != null) {
            jsonGenerator.writeStringField("orderId", object.getName());
        }
        if (object.getCode() != null) {
            jsonGenerator.writeStringField("pType", object.getCode());
        }
        if (object.getDescription() != null) {
            jsonGenerator.writeStringField("status", object.getDescription());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }
}
