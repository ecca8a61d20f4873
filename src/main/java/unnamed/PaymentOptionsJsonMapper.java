/*
 * Reads and writes a CardInfo as one JSON object for the LoganSquare mapper framework, with the
 * Object-typed overrides casting and delegating to the CardInfo-typed methods. Parsing walks the
 * object's keys one at a time and hands each value to parseField. The nested serviceList array
 * goes to the shared serviceListMapper in both directions.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;

/**
 * Maps CardInfo to and from a JSON object, pairing each JSON key with one CardInfo
 * property as listed in parseField.
 */
public final class PaymentOptionsJsonMapper extends JsonMapper {

	@Override
	public Object parse(JsonParser jsonParser) throws IOException {
		return parseObject(jsonParser);
	}

	@Override
	public void parseField(Object object, String fieldName, JsonParser jsonParser) throws IOException {
		parseField((CardInfo) object, fieldName, jsonParser);
	}

	@Override
	public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
		serializeObject((CardInfo) object, jsonGenerator, writeStartAndEndObject);
	}

	public CardInfo parseObject(JsonParser jsonParser) throws IOException {
		CardInfo object = new CardInfo();
		// A fresh parser has no current token yet, so it is advanced once onto the first token. A
		// parser already positioned by an enclosing mapper is left where it is.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Any value that is not an object, JSON null included, is skipped whole and yields null
		// instead of a half-filled CardInfo.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			object = null;
		} else {
			// Each pass lands on a FIELD_NAME, reads the key, and then advances onto its value
			// before parseField sees it. For {"pushType":3} the tokens are FIELD_NAME,
			// VALUE_NUMBER_INT 3 and END_OBJECT, so the loop runs once.
			while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
				String fieldName = jsonParser.getText();
				jsonParser.nextToken();
				parseField(object, fieldName, jsonParser);
				// If parseField ignored an object or array value, this moves to its matching end
				// so the next nextToken reaches the following key. On a scalar it does nothing.
				jsonParser.skipChildren();
			}
		}
		return object;
	}

	/**
	 * Keys that match no branch are ignored. Int properties use getIntValue on the current numeric
	 * token. String properties use getValueAsString(null), so a JSON null or a non-scalar value
	 * yields null.
	 */
	public void parseField(CardInfo object, String fieldName, JsonParser jsonParser) throws IOException {
		if ("carryVisible".equals(fieldName)) {
			object.setPaddingLeft(jsonParser.getIntValue());
		} else if ("coupousAmmount".equals(fieldName)) {
			object.setRows(jsonParser.getIntValue());
		} else if ("coupousId".equals(fieldName)) {
			object.setCaption(jsonParser.getValueAsString(null));
		} else if ("coupousPosition".equals(fieldName)) {
			object.setColumns(jsonParser.getIntValue());
		} else if ("gooodDesc".equals(fieldName)) {
			object.setTitle(jsonParser.getValueAsString(null));
		} else if ("payType".equals(fieldName)) {
			object.setImageUrl(jsonParser.getValueAsString(null));
		} else if ("payTypePosition".equals(fieldName)) {
			object.setLinkUrl(jsonParser.getValueAsString(null));
		} else if ("pushType".equals(fieldName)) {
			object.setSpacing(jsonParser.getIntValue());
		} else if ("receiptVisible".equals(fieldName)) {
			object.setPaddingRight(jsonParser.getIntValue());
		} else if ("remarks".equals(fieldName)) {
			object.setSubtitle(jsonParser.getValueAsString(null));
		} else if ("serviceIds".equals(fieldName)) {
			object.setFooter(jsonParser.getValueAsString(null));
		} else if ("serviceList".equals(fieldName)) {
			object.setLayout(JsonMapperLoaderImpl.serviceListMapper.parseItemList(jsonParser));
		}
	}

	public void serializeObject(CardInfo object, JsonGenerator jsonGenerator, boolean writeStartEnd) throws IOException {
		// When writeStartEnd is false, the fields go into an object that the caller has already
		// opened and must close.
		if (writeStartEnd) {
			jsonGenerator.writeStartObject();
		}

		// Int properties are always written, zero included. String and list properties are written
		// only when non-null, so a null one is absent from the output and stays null when parsed
		// back.
		jsonGenerator.writeNumberField("carryVisible", object.getPaddingLeft());
		jsonGenerator.writeNumberField("coupousAmmount", object.getRows());
		if (object.getCaption() != null) {
			jsonGenerator.writeStringField("coupousId", object.getCaption());
		}
		jsonGenerator.writeNumberField("coupousPosition", object.getColumns());
		if (object.getTitle() != null) {
			jsonGenerator.writeStringField("gooodDesc", object.getTitle());
		}
		if (object.getImageUrl() != null) {
			jsonGenerator.writeStringField("payType", object.getImageUrl());
		}
		if (object.getLinkUrl() != null) {
			jsonGenerator.writeStringField("payTypePosition", object.getLinkUrl());
		}
		jsonGenerator.writeNumberField("pushType", object.getSpacing());
		jsonGenerator.writeNumberField("receiptVisible", object.getPaddingRight());
		if (object.getSubtitle() != null) {
			jsonGenerator.writeStringField("remarks", object.getSubtitle());
		}
		if (object.getFooter() != null) {
			jsonGenerator.writeStringField("serviceIds", object.getFooter());
		}
		if (object.getLayout() != null) {
			jsonGenerator.writeFieldName("serviceList");
			JsonMapperLoaderImpl.serviceListMapper.serializeList(object.getLayout(), jsonGenerator, true);
		}
		if (writeStartEnd) {
			jsonGenerator.writeEndObject();
		}
	}

	public void noop() {

	}
}
