/*
 * Maps EmptyResponse to and from JSON: parsing accepts any JSON object and ignores all of its
 * fields, and serializing writes either an empty object or nothing.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class EmptyResponseJsonMapper extends JsonMapper<EmptyResponse> {

    @Override
    public EmptyResponse parse(JsonParser jsonParser) throws IOException {
        EmptyResponse instance = new EmptyResponse();
        // A parser that has not started yet has no current token, so one is read first; a parser
        // already on the object starts where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object, such as null or an array, is skipped whole and yields null
        // instead of an instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Steps over nested object or array values so the next nextToken lands on the
            // following field name; for example {"a":{"b":1},"c":2} still ends with an instance.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(EmptyResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
      // No fields to parse.
    }

    @Override
    public void serialize(EmptyResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd true the output is {}; with false nothing at all is written.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }
}
