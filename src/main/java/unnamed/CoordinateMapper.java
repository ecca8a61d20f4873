package unnamed;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CoordinateMapper extends JsonMapper<Coordinate> {

    @Override
    public Coordinate parse(JsonParser jsonParser) throws IOException {
        Coordinate instance = new Coordinate();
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
    public void parseField(Coordinate instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("pointX".equals(fieldName)) {
            instance.setPointX(jsonParser.getValueAsString(null));
        } else if ("pointY".equals(fieldName)) {
            instance.setPointY(jsonParser.getValueAsString(null));
        } else if ("regionId".equals(fieldName)) {
            instance.setRegionId(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(Coordinate object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getPointX() != null) {
            jsonGenerator.writeStringField("pointX", object.getPointX());
        }
        if (object.getPointY() != null) {
            jsonGenerator.writeStringField("pointY", object.getPointY());
        }
        if (object.getRegionId() != null) {
            jsonGenerator.writeStringField("regionId", object.getRegionId());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }
}
