/*
 * Reads and writes CheckResultHolder as a JSON object with a single string key, checkResult, using
 * the Jackson streaming parser and generator. parse walks the object token by token and hands each
 * value to parseField, while serialize writes the key only when the value is non-null.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class CheckResultMapper extends JsonMapper<CheckResultHolder>{

    @Override
    public CheckResultHolder parse(JsonParser jsonParser) throws IOException
    {
        CheckResultHolder instance = new CheckResultHolder();
        // A parser that has not started reading has no current token yet, so advance once to reach
        // the opening token.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value that is not an object, such as an array or a JSON null, is skipped whole and
        // yields null instead of a holder.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            instance = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getText();
                jsonParser.nextToken();
                parseField(instance, fieldName, jsonParser);
                // If the value was an object or array, skip its contents so the next nextToken
                // lands on the following key.
                jsonParser.skipChildren();
            }
        }
        return instance;
    }

    @Override
    public void parseField(CheckResultHolder instance, String fieldName, JsonParser jsonParser) throws IOException
    {
        if ("checkResult".equals(fieldName)) {
            // Numbers and booleans come back as their text; a JSON null, an object or an array
            // gives null.
            instance.setCheckResult(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(CheckResultHolder instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException
    {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (instance.getCheckResult() != null) {
            jsonGenerator.writeStringField("checkResult", instance.getCheckResult());
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    /**
     * The mapper keeps no fields, so there is nothing to clear.
     */
    public void reset()
    {

    }
}
