/*
 * Maps OrderDetail to and from JSON with the Jackson streaming API. It handles eight string fields
 * itself and hands every other field to the OrderSummary mapper in both directions, so inherited
 * fields share one JSON object. parseObject drives the token loop, and parseField dispatches by
 * name.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;
import com.galdarix.rrs.mecv.client.order.OrderSummary;

import java.io.IOException;

public final class ResultJsonMapper extends JsonMapper {
	// Handles the fields inherited from the parent type.
	private static JsonMapper<OrderSummary> fallbackMapper = JsonMapperLoaderImpl.orderSummaryMapper;

	@Override
	public Object parse(JsonParser jsonParser) throws IOException {
		return parseObject(jsonParser);
	}

	@Override
	public void parseField(Object object, String fieldName, JsonParser jsonParser) throws IOException {
		parseField((OrderDetail) object, fieldName, jsonParser);
	}

	@Override
	public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		serialize((OrderDetail) object, jsonGenerator, writeStartAndEnd);
	}

	public OrderDetail parseObject(JsonParser jsonParser) throws IOException {
		OrderDetail instance = new OrderDetail();
		// A fresh parser has no current token, so it is advanced once to reach the first one.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}

		// A non-object value is skipped and returns null instead of an OrderDetail.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			instance = null;
		} else {
			while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
				String fieldName = jsonParser.getCurrentName();
				jsonParser.nextToken();
				parseField(instance, fieldName, jsonParser);
				// Moves past any object or array a field handler left unread, so the loop resumes
				// at the next field name.
				jsonParser.skipChildren();
			}
		}

		return instance;
	}

	public void parseField(OrderDetail instance, String fieldName, JsonParser jsonParser) throws IOException {
		// The JSON status goes to statusText; every other name matches its setter. serialize uses
		// the same pairs, so change both together.
		if ("hasDriverInfo".equals(fieldName)) {
			// getValueAsString(null) turns numbers and booleans into text and gives null for
			// objects, arrays and JSON null; for example, isOrder: true is stored as "true".
			instance.setHasDriverInfo(jsonParser.getValueAsString(null));
		} else if ("isOrder".equals(fieldName)) {
			instance.setIsOrder(jsonParser.getValueAsString(null));
		} else if ("msg".equals(fieldName)) {
			instance.setMsg(jsonParser.getValueAsString(null));
		} else if ("oType".equals(fieldName)) {
			instance.setOType(jsonParser.getValueAsString(null));
		} else if ("status".equals(fieldName)) {
			instance.setStatusText(jsonParser.getValueAsString(null));
		} else if ("title".equals(fieldName)) {
			instance.setTitle(jsonParser.getValueAsString(null));
		} else if ("pushType".equals(fieldName)) {
			instance.setPushType(jsonParser.getValueAsString(null));
		} else if ("userId".equals(fieldName)) {
			instance.setUserId(jsonParser.getValueAsString(null));
		} else {
			// Names outside the eight go to the parent mapper, and any value it leaves unread is
			// skipped by parseObject.
			fallbackMapper.parseField(instance, fieldName, jsonParser);
		}

	}

	public void serialize(OrderDetail object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}

		if (object.getHasDriverInfo() != null) {
			jsonGenerator.writeStringField("hasDriverInfo", object.getHasDriverInfo());
		}

		if (object.getIsOrder() != null) {
			jsonGenerator.writeStringField("isOrder", object.getIsOrder());
		}

		if (object.getMsg() != null) {
			jsonGenerator.writeStringField("msg", object.getMsg());
		}

		if (object.getOType() != null) {
			jsonGenerator.writeStringField("oType", object.getOType());
		}

		if (object.getStatusText() != null) {
			jsonGenerator.writeStringField("status", object.getStatusText());
		}

		if (object.getTitle() != null) {
			jsonGenerator.writeStringField("title", object.getTitle());
		}

		if (object.getPushType() != null) {
			jsonGenerator.writeStringField("pushType", object.getPushType());
		}

		if (object.getUserId() != null) {
			jsonGenerator.writeStringField("userId", object.getUserId());
		}

		// Passing false makes the parent write its fields into this same object instead of a
		// nested one, after the eight fields above.
		fallbackMapper.serialize(object, jsonGenerator, false);
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}

	}

	public void init() {
		// The static field copies the loader's mapper once, at class setup, so it stays null if
		// the loader had none yet; this reads it again.
		if (fallbackMapper == null) {
			fallbackMapper = JsonMapperLoaderImpl.orderSummaryMapper;
		}

	}
}
