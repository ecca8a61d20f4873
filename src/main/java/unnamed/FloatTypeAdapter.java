/*
 * LoganSquare mapper that reads and writes a bare JSON number as a Float.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

/**
 * Maps JSON numbers to Float; a null token is read as null.
 */
public class FloatTypeAdapter extends JsonMapper<Float> {
    @Override
    public Float parse(JsonParser jsonParser) throws IOException {

        return parseFloat(jsonParser);
    }

    public Float parseFloat(JsonParser json) throws IOException {
        // Reads the parser's current token without advancing, so the caller must already be
        // positioned on the value. A JSON null maps to null rather than 0.
        if (json.getCurrentToken() == JsonToken.VALUE_NULL) {
            return null;
        }
        else {
            return json.getFloatValue();
        }
    }
    @Override
    public void parseField(Float object, String fieldName, JsonParser jsonParser)
            throws IOException {

    }
    @Override
    public void serialize(Float object, JsonGenerator generator, boolean writeFieldNameForObject) throws IOException {
        // Writes only the number, with no field name or braces. object must be non-null because
        // floatValue is called on it.
        generator.writeNumber(object.floatValue());
    }
}
