/*
 * Converts a single JSON number to and from a Double for the LoganSquare mapper framework. Each of
 * the three Object-typed overrides casts its argument and delegates to the matching Double-typed
 * method below.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public class DoubleJsonMapper extends JsonMapper {

    @Override
    public Object parse(final JsonParser jsonParser) throws IOException {
        return parseObject(jsonParser);
    }

    @Override
    public void parseField(final Object object, final String fieldName, final JsonParser jsonParser) throws IOException {
        parseField((Double) object, fieldName, jsonParser);
    }

    @Override
    public void serialize(final Object object, final JsonGenerator jsonGenerator, final boolean writeFieldNameForObject) throws IOException {
        serializeDouble((Double) object, jsonGenerator, writeFieldNameForObject);
    }

    public Double parseObject(final JsonParser jsonParser) throws IOException {
        // Reads the parser's current token without advancing, so the caller must already have
        // positioned the parser on the value. A JSON null gives null instead of a number.
        return (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : Double.valueOf(jsonParser.getDoubleValue());
    }

    public void parseField(final Double object, final String fieldName, final JsonParser jsonParser) throws IOException {
    }

    public void serializeDouble(final Double object, final JsonGenerator jsonGenerator, final boolean writeStartAndEndObject) throws IOException {
        // Writes the unboxed value as a bare number, with no field name and no enclosing object.
        jsonGenerator.writeNumber(object.doubleValue());
    }

}
