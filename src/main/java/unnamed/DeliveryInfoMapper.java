/*
 * Converts DeliveryInfo to and from a JSON object of nine string fields with Jackson's streaming
 * API, under LoganSquare's JsonMapper contract. parse and parseField hand off to parseObject and
 * readField, which match each field name to a setter; serialize hands off to writeObject, which
 * writes each getter value that is not null. When parseObject is called the parser must be on or
 * before the object's opening brace, and it returns with the parser on the matching closing brace.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class DeliveryInfoMapper extends JsonMapper {

    @Override
    public Object parse(JsonParser jsonParser) throws IOException {
        return parseObject(jsonParser);
    }

    @Override
    public void parseField(Object obj, String str, JsonParser jsonParser) throws IOException {
        readField((DeliveryInfo) obj, str, jsonParser);
    }

    @Override
    public void serialize(Object obj, JsonGenerator jsonGenerator, boolean z) throws IOException {
        writeObject((DeliveryInfo) obj, jsonGenerator, z);
    }

    public DeliveryInfo parseObject(JsonParser jsonParser) throws IOException {
        DeliveryInfo object = new DeliveryInfo();
        // A parser that has not read any token yet is moved onto the first one; a parser already
        // on a token is used where it stands.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object, such as a JSON null or a bare string, is skipped whole and
        // returns null, so callers must handle a null result.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            object = null;
        } else {
            // Each pass leaves the parser on a field value; skipChildren then steps over an array
            // or object value, which readField never stores, so the next nextToken lands on the
            // following field name or on the closing brace.
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String str = jsonParser.getCurrentName();
                jsonParser.nextToken();
                readField(object, str, jsonParser);
                jsonParser.skipChildren();
            }
        }
        return object;
    }

    /**
     * Names match exactly and are case-sensitive, and an unknown name leaves the object unchanged.
     * Each value goes through getValueAsString(null), so {"deliveryTel": 42} stores "42", while a
     * JSON null, an array or an object stores null.
     */
    public void readField(DeliveryInfo obj, String str, JsonParser jsonParser) throws IOException {
        if ("deliveryAddress".equals(str)) {
            obj.setDeliveryAddress(jsonParser.getValueAsString(null));
        } else if ("deliveryAddressNumber".equals(str)) {
            obj.setDeliveryAddressNumber(jsonParser.getValueAsString(null));
        } else if ("deliveryCityId".equals(str)) {
            obj.setDeliveryCityId(jsonParser.getValueAsString(null));
        } else if ("deliveryCust".equals(str)) {
            obj.setDeliveryCust(jsonParser.getValueAsString(null));
        } else if ("deliveryDetailAddress".equals(str)) {
            obj.setDeliveryDetailAddress(jsonParser.getValueAsString(null));
        } else if ("deliveryRegionId".equals(str)) {
            obj.setDeliveryRegionId(jsonParser.getValueAsString(null));
        } else if ("deliveryTel".equals(str)) {
            obj.setDeliveryTel(jsonParser.getValueAsString(null));
        } else if ("deliveryX".equals(str)) {
            obj.setDeliveryX(jsonParser.getValueAsString(null));
        } else if ("deliveryY".equals(str)) {
            obj.setDeliveryY(jsonParser.getValueAsString(null));
        }
    }

    /**
     * With z false only the fields are written, to go inside an object the caller has already
     * opened; with z true they are wrapped in their own braces.
     */
    public void writeObject(DeliveryInfo obj, JsonGenerator jsonGenerator, boolean z) throws IOException {
        if (z) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are left out, so an object with only deliveryCust set to "A" is written as
        // {"deliveryCust":"A"}.
        if (obj.getDeliveryAddress() != null) {
            jsonGenerator.writeStringField("deliveryAddress", obj.getDeliveryAddress());
        }
        if (obj.getDeliveryAddressNumber() != null) {
            jsonGenerator.writeStringField("deliveryAddressNumber", obj.getDeliveryAddressNumber());
        }
        if (obj.getDeliveryCityId() != null) {
            jsonGenerator.writeStringField("deliveryCityId", obj.getDeliveryCityId());
        }
        if (obj.getDeliveryCust() != null) {
            jsonGenerator.writeStringField("deliveryCust", obj.getDeliveryCust());
        }
        if (obj.getDeliveryDetailAddress() != null) {
            jsonGenerator.writeStringField("deliveryDetailAddress", obj.getDeliveryDetailAddress());
        }
        if (obj.getDeliveryRegionId() != null) {
            jsonGenerator.writeStringField("deliveryRegionId", obj.getDeliveryRegionId());
        }
        if (obj.getDeliveryTel() != null) {
            jsonGenerator.writeStringField("deliveryTel", obj.getDeliveryTel());
        }
        if (obj.getDeliveryX() != null) {
            jsonGenerator.writeStringField("deliveryX", obj.getDeliveryX());
        }
        if (obj.getDeliveryY() != null) {
            jsonGenerator.writeStringField("deliveryY", obj.getDeliveryY());
        }
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }

}
