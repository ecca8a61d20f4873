/*
 * Converts KeyValue to and from JSON for LoganSquare: the JSON field fileId maps to key and
 * filePath maps to value. parse walks the object field by field through parseField. serialize
 * writes back only the fields that are non-null.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class FileInfoMapper extends JsonMapper<KeyValue> {

    @Override
    public KeyValue parse(JsonParser jsonParser) throws IOException {
        KeyValue instance = new KeyValue();
        // A parser that has not started has no current token yet, so one nextToken moves it onto
        // the opening brace.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A top-level value that is not an object, such as null or an array, is skipped and gives
        // null rather than an empty KeyValue.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();

            parseField(instance, fieldName, jsonParser);
            // Skips any nested value parseField left unread so that the loop resumes at the next
            // field name. Unknown fields are ignored.
            jsonParser.skipChildren();
        }
        return instance;
    }

    public void parseField(KeyValue instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("fileId".equals(fieldName)) {
            instance.setKey(jsonParser.getValueAsString(null));
        } else if ("filePath".equals(fieldName)) {
            instance.setValue(jsonParser.getValueAsString(null));
        }
    }

    public void serialize(KeyValue object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false writes only the two fields, which lets a caller embed them in an object
        // that is already open.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (object.getKey() != null) {
            jsonGenerator.writeStringField("fileId", object.getKey());
        }
        if (object.getValue() != null) {
            jsonGenerator.writeStringField("filePath", object.getValue());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void initialize() {
    }
}
