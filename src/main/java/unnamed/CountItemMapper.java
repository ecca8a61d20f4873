/*
 * LoganSquare mapper that streams CountItem through Jackson. parse, parseField and serialize only
 * cast and delegate to parseCountItem, parseCountItemField and writeCountItem. ScoreListMapper
 * calls those public methods for each list entry.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CountItemMapper
		extends com.bluelinelabs.logansquare.JsonMapper {

	@Override
	public Object parse(JsonParser jsonParser) throws IOException {
		return parseCountItem(jsonParser);
	}

	public void init() {
	}

	@Override
	public void parseField(final Object o, String propertyName,
			JsonParser jsonParser) throws IOException {
		CountItem instance = (CountItem) o;
		parseCountItemField(instance, propertyName, jsonParser);
	}

	@Override
	public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
			throws IOException {
		writeCountItem((CountItem) object, jsonGenerator, writeStartAndEnd);
	}

	/**
	 * Parsing starting at the current token and creating a {@link CountItem}.
	 */
	public CountItem parseCountItem(JsonParser jsonParser) throws IOException {
		CountItem instance = new CountItem();
		// A fresh parser has no current token yet, so it advances once; nested callers arrive
		// already positioned on the START_OBJECT.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// A non-object value such as JSON null or an array is skipped and yields null rather than
		// an empty CountItem.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			// read the field name and move on to its value
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseCountItemField(instance, fieldName, jsonParser);
			// Consumes any object or array value the field handler did not read, so unknown nested
			// fields do not derail the loop; on scalars it does nothing.
			jsonParser.skipChildren();
		}
		return instance;
	}

	/**
	 * Parsing the info a single object parameter.
	 */
	public void parseCountItemField(CountItem instance, String fieldName,
			JsonParser jsonParser) throws IOException {
		// Names match exactly and case-sensitively, and unknown names are ignored.
		// getValueAsString turns numbers and booleans into text and gives null for JSON null.
		if ("content".equals(fieldName)) {
			instance.setContent(jsonParser
					.getValueAsString(null));
		} else if ("counts".equals(fieldName)) {
			instance.setCounts(jsonParser
					.getValueAsString(null));
		}
	}

	/**
	 * Serializing a {@link CountItem} to the given {@link JsonGenerator}.
	 */
	public void writeCountItem(CountItem object, JsonGenerator jsonGenerator,
			boolean writeStartAndEnd) throws IOException {
		// Passing false lets a caller write these fields into an object it opened itself.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// Null properties are omitted rather than written as JSON null.
		if (object.getContent() != null) {
			jsonGenerator.writeStringField("content", object.getContent());
		}
		if (object.getCounts() != null) {
			jsonGenerator.writeStringField("counts", object.getCounts());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}

}
