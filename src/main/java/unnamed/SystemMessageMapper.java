package unnamed;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SystemMessageMapper extends JsonMapper<SystemMessage> {

    @Override
    public SystemMessage parse(JsonParser jsonParser) throws IOException {
        SystemMessage instance = new SystemMessage();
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
    public void parseField(SystemMessage instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("title".equals(fieldName)) {
            instance.setTitle(jsonParser.getValueAsString(null));
        } else if ("imageUrl".equals(fieldName)) {
            instance.setImageUrl(jsonParser.getValueAsString(null));
        } else if ("linkUrl".equals(fieldName)) {
            instance.setLinkUrl(jsonParser.getValueAsString(null));
        } else if ("startTime".equals(fieldName)) {
            instance.setStartTime(jsonParser.getValueAsString(null));
        } else if ("endTime".equals(fieldName)) {
            instance.setEndTime(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(SystemMessage object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getTitle() != null) {
            jsonGenerator.writeStringField("title", object.getTitle());
        }
        if (object.getImageUrl() != null) {
            jsonGenerator.writeStringField("imageUrl", object.getImageUrl());
        }
        if (object.getLinkUrl() != null) {
            jsonGenerator.writeStringField("linkUrl", object.getLinkUrl());
        }
        if (object.getStartTime() != null) {
            jsonGenerator.writeStringField("startTime", object.getStartTime());
        }
        if (object.getEndTime() != null) {
            jsonGenerator.writeStringField("endTime", object.getEndTime());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }
}
