/*
 * Maps a JSON object to a Map of String to Object for LoganSquare by handing the work to the
 * mapper LoganSquare supplies for Object. The overridden entry points cast and delegate to the
 * typed methods, and field-by-field parsing is left empty because the whole map is read at once.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import com.bluelinelabs.logansquare.JsonMapper;

public class MapParser extends JsonMapper {

    @Override
    public Object parse(JsonParser jsonParser) throws java.io.IOException {
        return parseInstance(jsonParser);
    }

    @Override
    public void parseField(Object instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
        parseMapField((java.util.Map<String, Object>) instance, fieldName, jsonParser);
    }

    @Override
    public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
        serializeMap((java.util.Map<String, Object>) object, jsonGenerator, writeStartAndEnd);
    }

    /**
     * The Object mapper parses the entire current object into the map in a single call.
     */
    public java.util.Map<String, Object> parseInstance(JsonParser jsonParser) throws java.io.IOException {
        return com.bluelinelabs.logansquare.LoganSquare.mapperFor(Object.class).parseMap(jsonParser);
    }

    public void parseMapField(java.util.Map<String, Object> instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {

    }

    /**
     * writeStartAndEnd is not passed on; the Object mapper's serialize decides the framing.
     */
    public void serializeMap(java.util.Map<String, Object> object, JsonGenerator jsonGenerator,
                             boolean writeStartAndEnd) throws java.io.IOException {
        com.bluelinelabs.logansquare.LoganSquare.mapperFor(Object.class).serialize(object, jsonGenerator);
    }

}
