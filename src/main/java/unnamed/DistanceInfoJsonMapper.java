/*
 * Maps a ValueHolder to and from a JSON object with one string field named distance. It walks the
 * tokens the same way as the other mappers here: non-object input parses to null, unknown keys are
 * skipped, and a null value is left out on output.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class DistanceInfoJsonMapper extends JsonMapper<ValueHolder> {


	@Override
	public ValueHolder parse(JsonParser jsonParser) throws IOException {
		return parseDistanceInfo(jsonParser);
	}

	public void initialize() {
	}

	public ValueHolder parseDistanceInfo(JsonParser jsonParser) throws IOException {
		ValueHolder instance = new ValueHolder();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Non-object input is consumed and returns null rather than an empty holder.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(ValueHolder instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("distance".equals(fieldName)) {
			instance.setValue(jsonParser.getValueAsString(null));
		}
	}

	@Override
	public void serialize(ValueHolder object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.getValue() != null) {
			// The held value is written under the key distance, not value, matching what
			// parseField reads.
			jsonGenerator.writeStringField("distance", object.getValue());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}

}
