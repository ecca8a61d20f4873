package unnamed;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Mapper of a model that holds no field: parsing accepts any JSON object and reads none of its
 * fields, serializing writes "{}". Each subclass creates its own model.
 */
public abstract class EmptyObjectMapper<T> extends JsonMapper<T> {

    protected abstract T newInstance();

    @Override
    public T parse(JsonParser jsonParser) throws IOException {
        T instance = newInstance();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            jsonParser.nextToken();
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(T instance, String fieldName, JsonParser jsonParser) throws IOException {
    }

    @Override
    public void serialize(T object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }
}
