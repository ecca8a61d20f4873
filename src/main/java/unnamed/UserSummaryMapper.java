package unnamed;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserSummaryMapper extends JsonMapper<UserSummary> {

    @Override
    public UserSummary parse(JsonParser jsonParser) throws IOException {
        UserSummary instance = new UserSummary();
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
    public void parseField(UserSummary instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("badgeVisible".equals(fieldName)) {
            instance.setBadgeVisible(jsonParser.getValueAsBoolean());
        } else if ("hasMessages".equals(fieldName)) {
            instance.setHasMessages(jsonParser.getValueAsBoolean());
        }
    }

    @Override
    public void serialize(UserSummary object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeBooleanField("badgeVisible", object.isBadgeVisible());
        jsonGenerator.writeBooleanField("hasMessages", object.hasMessages());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }
}
