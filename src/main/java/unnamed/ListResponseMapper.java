/*
 * Reads and writes an OrderListResponse as JSON for LoganSquare: parse drives parseResponse, which
 * walks the object's fields and hands each to readField, and serialize delegates to writeResponse.
 * Items of the "list" array go through the shared TradeItem mapper in both directions, the other
 * four known fields are plain strings, and fields under unknown keys are skipped.
 */
package unnamed;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public final class ListResponseMapper extends JsonMapper<OrderListResponse> {


	@Override
	public OrderListResponse parse(JsonParser jp) throws IOException {
		return parseResponse(jp);
	}

	@Override
	public void parseField(OrderListResponse object, String fieldName, JsonParser jp)
			throws IOException {
		readField(object, fieldName, jp);

	}

	@Override
	public void serialize(OrderListResponse object, JsonGenerator jgen, boolean writeStartAndEnd)
			throws IOException {
		writeResponse(object, jgen, writeStartAndEnd);
	}

    public OrderListResponse parseResponse(JsonParser jp) throws IOException {
        OrderListResponse instance = new OrderListResponse();
        // A fresh parser has no current token yet, so it is advanced once to reach the object's
        // opening brace.
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // Anything other than an object, such as a top-level array or scalar, is skipped and
        // yields null rather than a response.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            // Moves from the field name to its value, which readField expects as the current
            // token.
            jp.nextToken();
            readField(instance, fieldName, jp);
            // Skips an object or array value that readField left unread, such as one under an
            // unknown key; a consumed list leaves the parser on END_ARRAY, where this does
            // nothing.
            jp.skipChildren();
        }
        return instance;
    }

	public void readField(OrderListResponse instance, String fieldName, JsonParser jp) throws IOException {
        // Always null, so getValueAsString returns null for a JSON null or a structured value,
        // while numbers become text, e.g. "total": 42 gives "42".
        String id = null;
		if ("list".equals(fieldName)) {
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<TradeItem> collection1 = new ArrayList<TradeItem>();
                // Each element is handed to the TradeItem mapper while the parser sits on that
                // element's first token.
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    TradeItem simpleName = JsonMapperLoaderImpl.tradeItemMapper.parse(jp);
                    collection1.add(simpleName);
                }
                instance.setList(collection1);
            } else {
                // A non-array value, such as null, clears the list instead of failing.
                instance.setList(null);
            }
        }else if ("message".equals(fieldName)) {
				instance.setMessage(jp.getValueAsString(id));
        }else if ("pageNo".equals(fieldName)) {
				instance.setPageNo(jp.getValueAsString(id));
        }else if ("resCode".equals(fieldName)) {
				instance.setResCode(jp.getValueAsString(id));
        }else if ("total".equals(fieldName)) {
				instance.setTotal(jp.getValueAsString(id));
        }
	}

	public void writeResponse(OrderListResponse object, JsonGenerator jgen, boolean includeStartEnd) throws IOException {
        if (includeStartEnd) {
            jgen.writeStartObject();
        }
        // A null list leaves the key out entirely; null entries are dropped, so a list [a, null,
        // b] writes two objects.
        List collection1 = object.getList();
        if (collection1 != null) {
            jgen.writeFieldName("list");
            jgen.writeStartArray();
            for (Object collection1Entry : collection1) {
                if (collection1Entry != null) {
                    // Passing true makes each item write its own braces.
                    JsonMapperLoaderImpl.tradeItemMapper.serialize((TradeItem) collection1Entry, jgen, true);
                }
            }
            jgen.writeEndArray();
        }
        // Each string field is written only when non-null, so null values never appear as JSON
        // nulls.
        if (object.getMessage() != null) {
            jgen.writeStringField("message", object.getMessage());
        }
        if (object.getPageNo() != null)

            jgen.writeStringField("pageNo", object.getPageNo());


        if (object.getResCode() != null)

            jgen.writeStringField("resCode", object.getResCode());

        if (object.getTotal() != null)

            jgen.writeStringField("total", object.getTotal());

        if (includeStartEnd) {
            jgen.writeEndObject();
        }
	}

    public void reset(){

    }

}
