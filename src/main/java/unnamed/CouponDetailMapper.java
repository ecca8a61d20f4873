package unnamed;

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

    public CouponDetail parseCouponDetail(JsonParser jsonParser) throws IOException {
        CouponDetail couponDetail = new CouponDetail();
        if (jsonParser.ˎ() == null) {
            jsonParser.ˊ();
        }
        if (jsonParser.ˎ() != JsonToken.START_OBJECT) {
            jsonParser.ˋ();
            return null;
        }
        while (jsonParser.ˊ() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.ˏ();
            jsonParser.ˊ();
            parseField(couponDetail, fieldName, jsonParser);
            jsonParser.ˋ();
        }
        return couponDetail;
    }

    public void parseField(CouponDetail instance, String fieldName, JsonParser jp) throws IOException {
        if ("productNames".equals(fieldName)) {
            if (jp.ˎ() == JsonToken.START_ARRAY) {
                ArrayList<PaymentOption2> collection1 = new ArrayList<>();
                while (jp.ˊ() != JsonToken.END_ARRAY) {
                    PaymentOption2 paymentOption = JsonMapperLoaderImpl.ᵀ.parsePaymentOption(jp);
                    collection1.add(paymentOption);
                }
                instance.setProductNames(collection1);
            } else {
                instance.setProductNames((ArrayList) null);
            }
        } else if ("cityName".equals(fieldName)) {
            instance.setCityName(jp.ˊ((String) null));
        } else if ("couponAmounts".equals(fieldName)) {
            instance.setCouponAmounts(jp.ˊ((String) null));
        } else if ("couponId".equals(fieldName)) {
            instance.setCouponId(jp.ˊ((String) null));
        } else if ("couponName".equals(fieldName)) {
            instance.setCouponName(jp.ˊ((String) null));
        } else if ("endDate".equals(fieldName)) {
            instance.setEndDate(jp.ˊ((String) null));
        } else if ("payType".equals(fieldName)) {
            instance.setPayType(jp.ˊ((String) null));
        } else if ("state".equals(fieldName)) {
            instance.setState(jp.ˊ((String) null));
        } else if ("stateDesc".equals(fieldName)) {
            instance.setStateDesc(jp.ˊ((String) null));
        } else if ("usingConditions".equals(fieldName)) {
            instance.setUsingConditions(jp.ˊ((String) null));
        }
    }

    public void serialize(CouponDetail object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.ˎ();
        }

        List<PaymentOption2> list = object.getPayType();
        if (list != null) {
            jgen.ˊ("productNames");
            jgen.ˊ();

            for (PaymentOption2 element : list) {
                if (element != null) {
                    JsonMapperLoaderImpl.ᵀ.serialize(element, jgen, true);
                }
            }

            jgen.ˋ();
        }
        if (object.getCityName() != null) {
            jgen.ˊ("cityName", object.getCityName());
        }
        if (object.getCouponAmounts() != null) {
            jgen.ˊ("couponAmounts", object.getCouponAmounts());
        }
        if (object.getCouponName() != null) {
            jgen.ˊ("couponId", object.getCouponName());
        }
        if (object.getCouponNameValue() != null) {
            jgen.ˊ("couponName", object.getCouponNameValue());
        }
        if (object.getEndDate() != null) {
            jgen.ˊ("endDate", object.getEndDate());
        }
        if (object.getCouponId() != null) {
            jgen.ˊ("payType", object.getCouponId());
        }
        if (object.getState() != null) {
            jgen.ˊ("state", object.getState());
        }
        if (object.getStateDesc() != null) {
            jgen.ˊ("stateDesc", object.getStateDesc());
        }
        if (object.getUsingConditions() != null) {
            jgen.ˊ("usingConditions", object.getUsingConditions());
        }

        if (writeStartAndEnd) {
            jgen.ˏ();
        }
    }

    public void initialize() {
    }
}
