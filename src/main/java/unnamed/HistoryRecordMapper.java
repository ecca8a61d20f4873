/*
 * Maps HistoryRecord to and from JSON objects with a streaming Jackson parser and generator for
 * Logan Square. parseHistoryRecord steps through one object and passes each field to
 * parseRecordField. serializeRecord writes historyX and historyY when they are non-null. The
 * overrides only cast and delegate.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class HistoryRecordMapper extends JsonMapper {
    @Override
    public Object parse(JsonParser jsonParser) throws IOException {
        return parseHistoryRecord(jsonParser);
    }

    @Override
    public void parseField(Object objectInstance, String fieldName, JsonParser jsonParser) throws IOException {
        parseRecordField((HistoryRecord)objectInstance, fieldName, jsonParser);
    }

    @Override
    public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
        serializeRecord((HistoryRecord)object, jsonGenerator, writeStartAndEndObject);
    }

    public HistoryRecord parseHistoryRecord(JsonParser jsonParser) throws IOException {
        HistoryRecord instance = new HistoryRecord();
        // Advancing only when nothing has been read yet lets this run on a fresh parser or on one
        // already positioned at the object's start.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null or any other non-object value gives null. When the value is an array,
        // skipChildren skips to its end.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String historyRecordField = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseRecordField(instance, historyRecordField, jsonParser);
            // Skips any nested object or array left by an unknown field, which keeps the loop on
            // field names.
            jsonParser.skipChildren();
        }
        return instance;
    }

    /**
     * Only historyX and historyY are recognized. Numeric coordinates such as 1.5 are stored as
     * their text.
     */
    public void parseRecordField(HistoryRecord instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("historyX".equals(fieldName)) {
            instance.setHistoryX(jsonParser.getValueAsString(null));
        } else if ("historyY".equals(fieldName)) {
            instance.setHistoryY(jsonParser.getValueAsString(null));
        }
    }

    public void serializeRecord(HistoryRecord object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject();
        }
        if (object.getHistoryX() != null) {
            jsonGenerator.writeStringField("historyX", object.getHistoryX());
        }
        if (object.getHistoryY() != null) {
            jsonGenerator.writeStringField("historyY", object.getHistoryY());
        }
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject();
        }
    }

    public void initialize() {}
}
