/*
 * Reads and writes PageQuery as JSON with the Jackson streaming API. parseObject walks an object's
 * tokens and passes each value to parseField, which sets the matching property and ignores other
 * names. slist elements go through the shared ScoreRecord mapper. serialize writes only non-null
 * properties, and writeStartAndEnd lets a caller supply the enclosing braces.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PageQueryJsonMapper extends JsonMapper {
	@Override
	public Object parse(JsonParser jsonParser) throws IOException {
		return parseObject(jsonParser);
	}

	@Override
	public void parseField(Object o, String field, JsonParser jsonParser) throws IOException {
		parseField((PageQuery) o, field, jsonParser);
	}

	@Override
	public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		serialize((PageQuery) object, jsonGenerator, writeStartAndEnd);
	}

	public PageQuery parseObject(JsonParser jsonParser) throws IOException {
		PageQuery instance = new PageQuery();
		// A fresh parser has no current token yet, so it is advanced once to reach the first one.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}

		// Any non-object value, such as a number or JSON null, is skipped whole and yields null
		// rather than an empty PageQuery.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			instance = null;
		} else {
			while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
				String fieldName = jsonParser.getCurrentName();
				jsonParser.nextToken();
				parseField(instance, fieldName, jsonParser);
				// parseField leaves nested values of unknown fields unread; skipChildren jumps
				// past them so the next token is the following field name.
				jsonParser.skipChildren();
			}
		}

		return instance;
	}

	public void parseField(PageQuery instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("pageNo".equals(fieldName)) {
			instance.setPageNo(jsonParser.getValueAsString(null));
		} else if ("pageSize".equals(fieldName)) {
			instance.setPageSize(jsonParser.getValueAsString(null));
		} else if ("slist".equals(fieldName)) {
			// Any non-array value, JSON null included, sets slist to null.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<ScoreRecord> list = new ArrayList<>();

				// Each pass starts on an element's first token, and the element mapper must stop
				// on that element's last token so nextToken reaches the next element or END_ARRAY.
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					list.add(JsonMapperLoaderImpl.scoreRecordMapper.parse(jsonParser));
				}

				instance.setSlist(list);
			} else {
				instance.setSlist(null);
			}
		}

	}

	public void serialize(PageQuery object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}

		if (object.getPageNo() != null) {
			jsonGenerator.writeStringField("pageNo", object.getPageNo());
		}

		if (object.getPageSize() != null) {
			jsonGenerator.writeStringField("pageSize", object.getPageSize());
		}

		List lslist = object.getSlist();
		if (lslist != null) {
			jsonGenerator.writeFieldName("slist");
			jsonGenerator.writeStartArray();
			Iterator iterator = lslist.iterator();

			while (iterator.hasNext()) {
				ScoreRecord slistElement = (ScoreRecord) iterator.next();
				// Null elements are dropped, so a list of a, null and b is written as a
				// two-element array.
				if (slistElement != null) {
					JsonMapperLoaderImpl.scoreRecordMapper.serialize(slistElement, jsonGenerator, true);
				}
			}

			jsonGenerator.writeEndArray();
		}

		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}

	}

	public void init() {
	}
}
