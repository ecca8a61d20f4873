package unnamed;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class CouponResponseMapper extends JsonMapper<CouponResponse> {

    @Override
    public CouponResponse parse(JsonParser jsonParser) throws IOException {
        CouponResponse instance = new CouponResponse();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CouponResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("list".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<Coupon2> collection = new ArrayList<Coupon2>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(JsonMapperLoaderImpl.couponMapper.parseCoupon(jsonParser));
                }
                instance.setCoupons(collection);
            } else {
                instance.setCoupons(null);
            }
        } else if ("code".equals(fieldName)) {
            instance.setCode(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(CouponResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getCoupons() != null) {
            jsonGenerator.writeFieldName("list");
            jsonGenerator.writeStartArray();
            for (Coupon2 element : object.getCoupons()) {
                if (element != null) {
                    JsonMapperLoaderImpl.couponMapper.writeCoupon(element, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.getCode() != null) {
            jsonGenerator.writeStringField("code", object.getCode());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    public void init() {
    }
}
