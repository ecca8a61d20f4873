package unnamed;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UpdateInfoMapper extends JsonMapper<UpdateInfo> {

    @Override
    public UpdateInfo parse(JsonParser jsonParser) throws IOException {
        UpdateInfo instance = new UpdateInfo();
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
    public void parseField(UpdateInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("version".equals(fieldName)) {
            instance.setVersion(jsonParser.getValueAsString(null));
        } else if ("url".equals(fieldName)) {
            instance.setUrl(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(UpdateInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getVersion() != null) {
            jsonGenerator.writeStringField("version", object.getVersion());
        }
        if (object.getUrl() != null) {
            jsonGenerator.writeStringField("url", object.getUrl());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }
}
