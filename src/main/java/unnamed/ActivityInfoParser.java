/*
 * Converts ItemBuilder objects to and from JSON with Jackson's streaming parser and generator,
 * handling only the keys activityAddress, activityBanner and localRes. parse walks the object's
 * tokens and hands each key and value to parseField, while serialize writes the same three keys
 * back.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class ActivityInfoParser extends JsonMapper<ItemBuilder> { 
	
	@Override
	public ItemBuilder parse(JsonParser jsonParser) throws IOException {
		// LoganSquare mapper for the JSON keys activityAddress, activityBanner and localRes.
		ItemBuilder instance = new ItemBuilder();
		// A parser that has not been advanced yet has no current token, so step onto the first
		// token before checking for an object.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Any value other than an object, such as an array or a JSON null, is skipped whole and
		// produces null.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			// Step from the field name onto its value, so that parseField reads the value.
			jsonParser.nextToken();
			
			  parseField(instance, fieldName, jsonParser);
			  // For a nested object or array, this moves past its closing token so the loop's next
			  // token is the next key; for a scalar value it does nothing.
			  jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(ItemBuilder instance, String fieldName, JsonParser jsonParser) throws IOException {
	  if ("activityAddress".equals(fieldName)) {
	    instance.setActivityAddress(jsonParser.getValueAsString(null));
	  }
	  else if ("activityBanner".equals(fieldName)) {
	    instance.setActivityBanner(jsonParser.getValueAsString(null));
	  }
	  else if ("localRes".equals(fieldName)) {
	    // getValueAsInt falls back to 0 when the value cannot be read as an int, for example a
	    // JSON null.
	    instance.setLocalRes(jsonParser.getValueAsInt());
	  }

	}

	@Override
	public void serialize(ItemBuilder object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		// When false, the caller has already opened the enclosing object, and these fields are
		// written into it.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		
		
        // Null strings are left out, while localRes is always written, so a value of 0 still
        // appears.
        if (object.getActivityAddress() != null) {
		jsonGenerator.writeStringField("activityAddress", object.getActivityAddress());
	}
	if (object.getActivityBanner() != null) {
		jsonGenerator.writeStringField("activityBanner", object.getActivityBanner());
	}
		jsonGenerator.writeNumberField("localRes", object.getLocalRes());

		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}

	public void noop() {
    }
}
