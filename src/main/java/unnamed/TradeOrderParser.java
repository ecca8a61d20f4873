/*
 * Maps a TradeOrder to and from JSON by hand. parse positions the parser on an object, then for
 * each key steps to its value and lets parseField copy known keys into the order; serialize writes
 * each non-null property as a string field.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * 
 * 订单参数解析器
 * 
 */
public final class TradeOrderParser extends com.bluelinelabs.logansquare.JsonMapper<TradeOrder> {
	@Override
	public TradeOrder parse(JsonParser jsonParser)
			throws IOException {
		TradeOrder instance = new TradeOrder();
		// A top-level call may arrive before the first token has been read.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Anything but an object, such as JSON null or an array, returns null; skipChildren steps
		// over an array so the caller's parser stays in step.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// Skips a nested object or array value so the next nextToken lands on the next key;
			// for scalar values it does nothing.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(TradeOrder instance, String fieldName,
			JsonParser jsonParser)
			throws IOException {
		// Keys match exactly and case-sensitively; any other key is ignored.
		if ("orderOder".equals(fieldName)) {
			// getValueAsString gives the null default for JSON null, objects and arrays, and the
			// text of numbers and booleans.
			instance.setOrderOder(jsonParser.getValueAsString(null));
		} else if ("receiveAddress".equals(fieldName)) {
			instance.setReceiveAddress(jsonParser.getValueAsString(null));
		} else if ("receiveX".equals(fieldName)) {
			instance.setReceiveX(jsonParser.getValueAsString(null));
		} else if ("receiveY".equals(fieldName)) {
			instance.setReceiveY(jsonParser.getValueAsString(null));
		} else if ("trade".equals(fieldName)) {
			instance.setTrade(jsonParser.getValueAsString(null));
		} else if ("tradeId".equals(fieldName)) {
			instance.setTradeId(jsonParser.getValueAsString(null));
		}
	}

	@Override
	public void serialize(TradeOrder object,
			JsonGenerator jsonGenerator,
			boolean writeStartAndEnd) throws IOException {
		// With writeStartAndEnd false only the fields are written, so the caller must supply the
		// enclosing braces.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// Null properties are left out, not written as JSON null; parsing them back leaves the
		// field null.
		if (object.getOrderOder() != null) {
			jsonGenerator.writeStringField("orderOder", object.getOrderOder());
		}
		if (object.getReceiveAddress() != null) {
			jsonGenerator.writeStringField("receiveAddress", object.getReceiveAddress());
		}
		if (object.getReceiveX() != null) {
			jsonGenerator.writeStringField("receiveX", object.getReceiveX());
		}
		if (object.getReceiveY() != null) {
			jsonGenerator.writeStringField("receiveY", object.getReceiveY());
		}
		if (object.getTrade() != null) {
			jsonGenerator.writeStringField("trade", object.getTrade());
		}
		if (object.getTradeId() != null) {
			jsonGenerator.writeStringField("tradeId", object.getTradeId());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}

	/**
	 * Does nothing; the mapper keeps no state between calls.
	 */
	public void reset() {
	}
}
