/*
 * LoganSquare mapper for TradeInfo with four string properties: fetchTime, receiveAddress,
 * receiveHeaderUrl and tradeId. Parsing walks one JSON object field by field and delegates each
 * name to parseTradeInfoField. Writing emits only non-null properties.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TradeInfoMapper
		extends com.bluelinelabs.logansquare.JsonMapper {

	@Override
	public Object parse(JsonParser jsonParser) throws IOException {
		return parseTradeInfo(jsonParser);
	}

	public void init() {
	}

	@Override
	public void parseField(final Object o, String propertyName,
			JsonParser jsonParser) throws IOException {
		TradeInfo instance = (TradeInfo) o;
		parseTradeInfoField(instance, propertyName, jsonParser);
	}

	@Override
	public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
			throws IOException {
		writeTradeInfo((TradeInfo) object, jsonGenerator, writeStartAndEnd);
	}

	/**
	 * Parsing starting at the current token and creating a {@link TradeInfo}.
	 */
	public TradeInfo parseTradeInfo(JsonParser jsonParser) throws IOException {
		TradeInfo instance = new TradeInfo();
		// Advances a fresh parser onto its first token; callers already on START_OBJECT are left
		// in place.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// A non-object value is skipped and returns null.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			// read the field name and move on to its value
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseTradeInfoField(instance, fieldName, jsonParser);
			// Consumes nested objects or arrays under unknown keys, so the loop stays aligned on
			// field names.
			jsonParser.skipChildren();
		}
		return instance;
	}

	/**
	 * Parsing the info a single object parameter.
	 */
	public void parseTradeInfoField(TradeInfo instance, String fieldName,
			JsonParser jsonParser) throws IOException {
		// Exact, case-sensitive matches; unknown names are ignored. Numeric or boolean values are
		// kept as their text, and JSON null gives null.
		if ("fetchTime".equals(fieldName)) {
			instance.setFetchTime(jsonParser
					.getValueAsString(null));
		} else if ("receiveAddress".equals(fieldName)) {
			instance.setReceiveAddress(jsonParser
					.getValueAsString(null));
		} else if ("receiveHeaderUrl".equals(fieldName)) {
			instance.setReceiveHeaderUrl(jsonParser
					.getValueAsString(null));
		} else if ("tradeId".equals(fieldName)) {
			instance.setTradeId(jsonParser
					.getValueAsString(null));
		}
	}

	/**
	 * Serializing a {@link TradeInfo} to the given {@link JsonGenerator}.
	 */
	public void writeTradeInfo(TradeInfo object,
			JsonGenerator jsonGenerator, boolean writeStartAndEnd)
			throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// Null properties are omitted, so parsing the output leaves those properties null again.
		if (object.getFetchTime() != null) {
			jsonGenerator.writeStringField("fetchTime", object.getFetchTime());
		}
		if (object.getReceiveAddress() != null) {
			jsonGenerator.writeStringField("receiveAddress", object.getReceiveAddress());
		}
		if (object.getReceiveHeaderUrl() != null) {
			jsonGenerator.writeStringField("receiveHeaderUrl", object.getReceiveHeaderUrl());
		}
		if (object.getTradeId() != null) {
			jsonGenerator.writeStringField("tradeId", object.getTradeId());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}

}
