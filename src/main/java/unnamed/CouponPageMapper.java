package unnamed;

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

    public CouponListResponse parseCouponPage(JsonParser jsonParser) throws IOException {
        CouponListResponse couponListResponse = new CouponListResponse();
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
            parseField(couponListResponse, fieldName, jsonParser);
            jsonParser.ˋ();
        }
        return couponListResponse;
    }

    public void parseField(CouponListResponse instance, String fieldName, JsonParser jp) throws IOException {
        if ("count".equals(fieldName)) {
            instance.setBeginDate(jp.ˊ((String) null));
        } else if ("couponAmount".equals(fieldName)) {
            instance.setAmount(jp.ˊ((String) null));
        } else if ("couponCount".equals(fieldName)) {
            instance.setEndDate(jp.ˊ((String) null));
        } else if ("couponList".equals(fieldName)) {
            if (jp.ˎ() == JsonToken.START_ARRAY) {
                ArrayList<CouponDetail> collection1 = new ArrayList<>();
                while (jp.ˊ() != JsonToken.END_ARRAY) {
                    CouponDetail couponDetail = JsonMapperLoaderImpl.৲.parseCouponDetail(jp);
                    collection1.add(couponDetail);
                }
                instance.setCouponList(collection1);
            } else {
                instance.setCouponList((ArrayList) null);
            }
        } else if ("pageNo".equals(fieldName)) {
            instance.setLabel(jp.ˊ((String) null));
        } else if ("pageSize".equals(fieldName)) {
            instance.setDetail(jp.ˊ((String) null));
        }
    }

    public void serialize(CouponListResponse object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.ˎ();
        }

        if (object.getBeginDate() != null) {
            jgen.ˊ("count", object.getBeginDate());
        }
        if (object.getAmount() != null) {
            jgen.ˊ("couponAmount", object.getAmount());
        }
        if (object.getEndDate() != null) {
            jgen.ˊ("couponCount", object.getEndDate());
        }
        List<CouponDetail> list = object.getCouponList();
        if (list != null) {
            jgen.ˊ("couponList");
            jgen.ˊ();

            for (CouponDetail element : list) {
                if (element != null) {
                    JsonMapperLoaderImpl.৲.serialize(element, jgen, true);
                }
            }

            jgen.ˋ();
        }
        if (object.getLabel() != null) {
            jgen.ˊ("pageNo", object.getLabel());
        }
        if (object.getDetail() != null) {
            jgen.ˊ("pageSize", object.getDetail());
        }

        if (writeStartAndEnd) {
            jgen.ˏ();
        }
    }

    public void initialize() {
    }
}
