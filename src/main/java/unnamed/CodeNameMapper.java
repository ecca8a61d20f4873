/*
 * Converts CodeName to and from JSON for LoganSquare, mapping the JSON field pCode to code and
 * pName to name. parse walks the object one field at a time through parseField. serialize writes
 * back only the fields that are non-null.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class CodeNameMapper extends JsonMapper<CodeName> {

    @Override
    public CodeName parse(JsonParser jsonParser) throws IOException {
        CodeName instance = new CodeName();
        // A parser that has not started yet has no current token, so it is advanced once onto the
        // first token.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value other than an object, such as a JSON null or an array, is skipped whole and
        // yields null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();

            parseField(instance, fieldName, jsonParser);
            // Skips a nested object or array value so that the next loop step starts at a field
            // name; field names parseField doesn't know are dropped this way.
            jsonParser.skipChildren();
        }
        return instance;
    }

    public void parseField(CodeName instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("pCode".equals(fieldName)) {
            instance.setCode(jsonParser.getValueAsString(null));
        } else if ("pName".equals(fieldName)) {
            instance.setName(jsonParser.getValueAsString(null));
        }
    }

    public void serialize(CodeName object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // When false, only the fields are written, so a caller can embed them in an object it has
        // already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (object.getCode() != null) {
            jsonGenerator.writeStringField("pCode", object.getCode());
        }
        if (object.getName() != null) {
            jsonGenerator.writeStringField("pName", object.getName());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void initialize() {
    }
}
