/*
 * Maps a single JSON number to a Long and back for LoganSquare, with the overridden entry points
 * casting the object and delegating to the typed methods below.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

public class LongParser extends JsonMapper {

        @Override
        public Object parse(JsonParser jsonParser) throws java.io.IOException {
          return parseInstance(jsonParser);
        }

        @Override
        public void parseField(Object instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
          parseLongField((Long)instance, fieldName, jsonParser);
        }

        @Override
        public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
          serializeLong((Long)object, jsonGenerator, writeStartAndEnd);
        }

        /**
         * A JSON null gives a null Long; any other current token is read as a long value.
         */
        public java.lang.Long parseInstance(JsonParser jsonParser) throws java.io.IOException {
            return JsonToken.VALUE_NULL==jsonParser.getCurrentToken()?null:Long.valueOf(jsonParser.getLongValue());
        }

        /**
         * Does nothing, since a Long has no named fields to fill.
         */
        public void parseLongField(Long instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {

        }

        /**
         * Writes a bare number, so writeStartAndEnd has no effect, and a null object throws.
         */
        public void serializeLong(java.lang.Long object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
          jsonGenerator.writeNumber(object.longValue());
        }
}
