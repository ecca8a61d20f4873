/*
 * Reads and writes CouponDetail objects as JSON objects with Jackson's streaming parser and
 * generator, under LoganSquare's JsonMapper. The untyped parse, parseField and serialize overrides
 * cast their argument and forward to the typed methods. parseCouponDetail walks the object's
 * fields and hands each value to parseField, which uses the payment option mapper for the
 * productNames array and reads every other known key as a string. serialize writes the nested
 * array first and then each non-null string field.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CouponDetailMapper extends JsonMapper {

    @Override
    public Object parse(JsonParser jsonParser) throws IOException {
        return parseCouponDetail(jsonParser);
    }

    @Override
    public void parseField(Object couponDetail, String key, JsonParser jsonParser) throws IOException {
        parseField((CouponDetail) couponDetail, key, jsonParser);
    }

    @Override
    public void serialize(Object couponDetail, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        serialize((CouponDetail) couponDetail, jsonGenerator, writeStartAndEnd);
    }

    /**
     * Accepts a parser that has not been advanced yet (current token null) or one sitting on
     * START_OBJECT. Any other value is skipped as a whole, and the method returns null rather than
     * an object.
     */
    public CouponDetail parseCouponDetail(JsonParser jsonParser) throws IOException {
        CouponDetail couponDetail = new CouponDetail();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each loop turn starts on a FIELD_NAME token, and nextToken moves to its value before
        // parseField runs.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(couponDetail, fieldName, jsonParser);
            // If the value was an object or array that parseField did not consume, this jumps to
            // its end so the next nextToken lands on the following field name. For scalars, and
            // for the fully read productNames array, it does nothing.
            jsonParser.skipChildren();
        }
        return couponDetail;
    }

    /**
     * Keys that match no branch are ignored, and the caller then skips any nested content they
     * carry.
     */
    public void parseField(CouponDetail instance, String fieldName, JsonParser jp) throws IOException {
        if ("productNames".equals(fieldName)) {
            // A JSON null or any non-array value sets the list to null, not to an empty list.
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<PaymentOption2> collection1 = new ArrayList<>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    // Each element read leaves the parser on its closing token, so the next
                    // nextToken reaches the next element or END_ARRAY. An element that is not an
                    // object comes back null and is still added.
                    PaymentOption2 paymentOption = JsonMapperLoaderImpl.paymentOptionMapper.parsePaymentOption(jp);
                    collection1.add(paymentOption);
                }
                instance.setProductNames(collection1);
            } else {
                instance.setProductNames(null);
            }
        } else if ("cityName".equals(fieldName)) {
            // getValueAsString(null) turns numbers and booleans into text and gives null for JSON
            // null, objects and arrays. For example, couponAmounts 5 is stored as "5".
            instance.setCityName(jp.getValueAsString(null));
        } else if ("couponAmounts".equals(fieldName)) {
            instance.setCouponAmounts(jp.getValueAsString(null));
        } else if ("couponId".equals(fieldName)) {
            instance.setCouponId(jp.getValueAsString(null));
        } else if ("couponName".equals(fieldName)) {
            instance.setCouponName(jp.getValueAsString(null));
        } else if ("endDate".equals(fieldName)) {
            instance.setEndDate(jp.getValueAsString(null));
        } else if ("payType".equals(fieldName)) {
            instance.setPayType(jp.getValueAsString(null));
        } else if ("state".equals(fieldName)) {
            instance.setState(jp.getValueAsString(null));
        } else if ("stateDesc".equals(fieldName)) {
            instance.setStateDesc(jp.getValueAsString(null));
        } else if ("usingConditions".equals(fieldName)) {
            instance.setUsingConditions(jp.getValueAsString(null));
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, for a caller that has already
     * opened the enclosing object.
     */
    public void serialize(CouponDetail object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }

        List<PaymentOption2> list = object.getProductNames();
        if (list != null) {
            jgen.writeFieldName("productNames");
            jgen.writeStartArray();

            for (PaymentOption2 element : list) {
                // Null list entries are dropped, so a three-element list with one null is written
                // as a two-element array.
                if (element != null) {
                    JsonMapperLoaderImpl.paymentOptionMapper.serialize(element, jgen, true);
                }
            }

            jgen.writeEndArray();
        }
        // A null string field is left out of the output entirely rather than written as JSON null.
        if (object.getCityName() != null) {
            jgen.writeStringField("cityName", object.getCityName());
        }
        if (object.getCouponAmounts() != null) {
            jgen.writeStringField("couponAmounts", object.getCouponAmounts());
        }
        if (object.getCouponId() != null) {
            jgen.writeStringField("couponId", object.getCouponId());
        }
        if (object.getCouponName() != null) {
            jgen.writeStringField("couponName", object.getCouponName());
        }
        if (object.getEndDate() != null) {
            jgen.writeStringField("endDate", object.getEndDate());
        }
        if (object.getPayType() != null) {
            jgen.writeStringField("payType", object.getPayType());
        }
        if (object.getState() != null) {
            jgen.writeStringField("state", object.getState());
        }
        if (object.getStateDesc() != null) {
            jgen.writeStringField("stateDesc", object.getStateDesc());
        }
        if (object.getUsingConditions() != null) {
            jgen.writeStringField("usingConditions", object.getUsingConditions());
        }

        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }

    public void initialize() {
    }
}
