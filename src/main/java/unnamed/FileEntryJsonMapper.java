/*
 * Reads and writes FileEntry as a JSON object whose keys differ from the property names: fContent
 * holds the content, fName the name and pType the type. Parsing advances to the opening brace,
 * returns null for any non-object value, and feeds each field to parseField, skipping nested
 * structures afterward; serializing emits only non-null properties.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class FileEntryJsonMapper extends JsonMapper<FileEntry> {


    @Override
    public FileEntry parse(JsonParser jsonParser) throws IOException {
        return parseFileEntry(jsonParser);
    }

    public void initialize() {
    }

    public FileEntry parseFileEntry(JsonParser jsonParser) throws IOException {
        FileEntry instance = new FileEntry();
        // Advance only when the parser has not started, so a caller already positioned on the
        // brace is not moved past it.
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
            // Skips any object or array value that parseField left unread, keeping the loop on
            // field names.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(FileEntry instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("fContent".equals(fieldName)) {
            instance.setContent(jsonParser.getValueAsString(null));
        } else if ("fName".equals(fieldName)) {
            instance.setName(jsonParser.getValueAsString(null));
        } else if ("pType".equals(fieldName)) {
            instance.setType(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(FileEntry object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Callers writing these fields into an enclosing object pass false to leave out the
        // braces.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getContent() != null) {
            jsonGenerator.writeStringField("fContent", object.getContent());
        }
        if (object.getName() != null) {
            jsonGenerator.writeStringField("fName", object.getName());
        }
        if (object.getType() != null) {
            jsonGenerator.writeStringField("pType", object.getType());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

}
