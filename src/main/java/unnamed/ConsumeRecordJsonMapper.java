/*
 * Converts ConsumeRecord objects to and from JSON objects with a streaming parser and generator.
 * Parsing walks the object field by field and hands each value to parseField, which matches the
 * six known keys and stores the value as a string; unknown keys are ignored. Serializing writes
 * only non-null properties, optionally wrapped in braces.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class ConsumeRecordJsonMapper extends JsonMapper<ConsumeRecord> {


	@Override
	public ConsumeRecord parse(JsonParser jsonParser) throws IOException {
		return parseConsumeRecord(jsonParser);
	}



	public ConsumeRecord parseConsumeRecord(JsonParser jsonParser) throws IOException {
		ConsumeRecord instance = new ConsumeRecord();
		// A parser that has not been started has no current token, so advance once to reach the
		// opening brace.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Anything other than an object, such as an array or a scalar, is skipped whole and yields
		// null instead of a record.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// If the value was a nested object or array, this jumps past its end so the loop
			// resumes at the next field name; for a scalar it does nothing.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(ConsumeRecord instance, String fieldName,
			JsonParser jsonParser) throws IOException {
		if ("accountsRemarks".equals(fieldName)) {
			// Numbers and booleans come back as their text, while JSON null, objects and arrays
			// give null.
			instance.setAccountsRemarks(jsonParser.getValueAsString(null));
		} else if ("accountsSn".equals(fieldName)) {
			instance.setAccountsSn(jsonParser.getValueAsString(null));
		} else if ("consumeAmounts".equals(fieldName)) {
			instance.setConsumeAmounts(jsonParser.getValueAsString(null));
		} else if ("consumeType".equals(fieldName)) {
			instance.setConsumeType(jsonParser.getValueAsString(null));
		} else if ("custId".equals(fieldName)) {
			instance.setCustId(jsonParser.getValueAsString(null));
		} else if ("gmtCreate".equals(fieldName)) {
			instance.setGmtCreate(jsonParser.getValueAsString(null));
		}
	}

	@Override
	public void serialize(ConsumeRecord object, JsonGenerator jsonGenerator,
			boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.getAccountsRemarks() != null) {
			jsonGenerator.writeStringField("accountsRemarks",
					object.getAccountsRemarks());
		}
		if (object.getAccountsSn() != null) {
			jsonGenerator.writeStringField("accountsSn", object.getAccountsSn());
		}
		if (object.getConsumeAmounts() != null) {
			jsonGenerator.writeStringField("consumeAmounts",
					object.getConsumeAmounts());
		}
		if (object.getConsumeType() != null) {
			jsonGenerator.writeStringField("consumeType",
					object.getConsumeType());
		}
		if (object.getCustId() != null) {
			jsonGenerator.writeStringField("custId", object.getCustId());
		}
		if (object.getGmtCreate() != null) {
			jsonGenerator.writeStringField("gmtCreate", object.getGmtCreate());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}

	public void initialize() {
	}

}
