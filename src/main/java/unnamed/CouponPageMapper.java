/*
 * Maps one page of coupons, a CouponListResponse, to and from JSON with the same streaming pattern
 * as the detail mapper. parseCouponPage collects the top-level fields into a new response and
 * keeps the counts, amount and paging values as strings. It hands each couponList element to the
 * coupon detail mapper held by JsonMapperLoaderImpl. serialize does the reverse and writes only
 * the non-null fields.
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

public final class CouponPageMapper extends JsonMapper {

    @Override
    public Object parse(JsonParser jsonParser) throws IOException {
        return parseCouponPage(jsonParser);
    }

    @Override
    public void parseField(Object couponPage, String key, JsonParser jsonParser) throws IOException {
        parseField((CouponListResponse) couponPage, key, jsonParser);
    }

    @Override
    public void serialize(Object couponPage, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        serialize((CouponListResponse) couponPage, jsonGenerator, writeStartAndEnd);
    }

    /**
     * Returns null when the input value is not a JSON object, after skipping that value. A parser
     * with no current token is advanced first.
     */
    public CouponListResponse parseCouponPage(JsonParser jsonParser) throws IOException {
        CouponListResponse couponListResponse = new CouponListResponse();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // The loop takes one field name per turn. After parseField, skipChildren passes over any
        // nested value left unread, so the loop stays on field boundaries.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(couponListResponse, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return couponListResponse;
    }

    public void parseField(CouponListResponse instance, String fieldName, JsonParser jp) throws IOException {
        if ("count".equals(fieldName)) {
            // count, pageNo and pageSize are kept as text, so a numeric 10 becomes "10" and a JSON
            // null becomes null.
            instance.setCount(jp.getValueAsString(null));
        } else if ("couponAmount".equals(fieldName)) {
            instance.setCouponAmount(jp.getValueAsString(null));
        } else if ("couponCount".equals(fieldName)) {
            instance.setCouponCount(jp.getValueAsString(null));
        } else if ("couponList".equals(fieldName)) {
            // Only an array is read here; a null or any other value sets couponList to null.
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<CouponDetail> collection1 = new ArrayList<>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    // An element that is not an object comes back null from the detail mapper and
                    // is still added, which keeps list positions in line with the JSON array.
                    CouponDetail couponDetail = JsonMapperLoaderImpl.couponDetailMapper.parseCouponDetail(jp);
                    collection1.add(couponDetail);
                }
                instance.setCouponList(collection1);
            } else {
                instance.setCouponList(null);
            }
        } else if ("pageNo".equals(fieldName)) {
            instance.setPageNo(jp.getValueAsString(null));
        } else if ("pageSize".equals(fieldName)) {
            instance.setPageSize(jp.getValueAsString(null));
        }
    }

    /**
     * Fields are written in the order count, couponAmount, couponCount, couponList, pageNo,
     * pageSize, each one only if it is non-null. Null entries inside couponList are left out.
     */
    public void serialize(CouponListResponse object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }

        if (object.getCount() != null) {
            jgen.writeStringField("count", object.getCount());
        }
        if (object.getCouponAmount() != null) {
            jgen.writeStringField("couponAmount", object.getCouponAmount());
        }
        if (object.getCouponCount() != null) {
            jgen.writeStringField("couponCount", object.getCouponCount());
        }
        List<CouponDetail> list = object.getCouponList();
        if (list != null) {
            jgen.writeFieldName("couponList");
            jgen.writeStartArray();

            for (CouponDetail element : list) {
                if (element != null) {
                    // Each coupon is written with its own braces because it stands as a separate
                    // object inside the array.
                    JsonMapperLoaderImpl.couponDetailMapper.serialize(element, jgen, true);
                }
            }

            jgen.writeEndArray();
        }
        if (object.getPageNo() != null) {
            jgen.writeStringField("pageNo", object.getPageNo());
        }
        if (object.getPageSize() != null) {
            jgen.writeStringField("pageSize", object.getPageSize());
        }

        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }

    public void initialize() {
    }
}
