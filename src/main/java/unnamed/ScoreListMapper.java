/*
 * LoganSquare mapper for ScoreList over Jackson. The scores value is read directly, and the list
 * array is walked element by element, each handed to the shared countItemMapper from
 * JsonMapperLoaderImpl. Writing mirrors this, emitting list before scores.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ScoreListMapper
		extends com.bluelinelabs.logansquare.JsonMapper {

	@Override
	public Object parse(JsonParser jsonParser) throws IOException {
		return parseScoreList(jsonParser);
	}

	public void init() {
	}

	@Override
	public void parseField(final Object o, String propertyName,
			JsonParser jsonParser) throws IOException {
		ScoreList instance = (ScoreList) o;
		parseScoreListField(instance, propertyName, jsonParser);
	}

	@Override
	public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
			throws IOException {
		writeScoreList((ScoreList) object, jsonGenerator, writeStartAndEnd);
	}

	/**
	 * Parsing starting at the current token and creating a {@link ScoreList}.
	 */
	public ScoreList parseScoreList(JsonParser jsonParser) throws IOException {
		ScoreList instance = new ScoreList();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			// read the field name and move on to its value
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseScoreListField(instance, fieldName, jsonParser);
			// Skips any value the field handler left unread; after a fully parsed array it has
			// nothing left to skip.
			jsonParser.skipChildren();
		}
		return instance;
	}

	/**
	 * Parsing the info a single object parameter.
	 */
	public void parseScoreListField(ScoreList instance, String fieldName,
			JsonParser jsonParser) throws IOException {
		if ("list".equals(fieldName)) {
			// A non-array value such as JSON null sets the list to null instead of leaving the
			// earlier value.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<CountItem> collection1 = new ArrayList<CountItem>();
				CountItem value1 = null;
				// Each nextToken lands on an element's first token, and parseCountItem consumes
				// through that element's END_OBJECT. A non-object element becomes null, so [{...},
				// null] gives a two-entry list whose second entry is null.
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					value1 = JsonMapperLoaderImpl.countItemMapper
							.parseCountItem(jsonParser);
					collection1.add(value1);
				}
				instance.setList(collection1);
			} else {
				instance.setList(null);
			}
		} else if ("scores".equals(fieldName)) {
			instance.setScores(jsonParser.getValueAsString(null));
		}
	}

	/**
	 * Serializing a {@link ScoreList} to the given {@link JsonGenerator}.
	 */
	public void writeScoreList(ScoreList object, JsonGenerator jsonGenerator,
			boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// An empty list writes "list": [], while a null list omits the key entirely.
		List<CountItem> lslist = object.getList();
		if (lslist != null) {
			jsonGenerator.writeFieldName("list");
			jsonGenerator.writeStartArray();
			for (CountItem lslistItem : lslist) {
				// Null entries are dropped on write, so a list [a, null] is written as one object
				// and a round trip loses the null.
				if (lslistItem != null) {
					// true because each entry needs its own braces inside the array.
					JsonMapperLoaderImpl.countItemMapper.writeCountItem(lslistItem, jsonGenerator,
							true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		if (object.getScores() != null) {
			jsonGenerator.writeStringField("scores", object.getScores());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}

}
