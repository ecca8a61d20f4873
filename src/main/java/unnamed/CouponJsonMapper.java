/*
 * Converts Coupon2 objects to and from JSON with LoganSquare's streaming Jackson API. The untyped
 * parse, parseField and serialize overrides cast and forward to the typed methods. parseCoupon
 * walks the object's fields and hands each value to parseField, which maps seven known names onto
 * string setters and ignores any other name. writeCoupon emits only non-null fields and can wrap
 * them in braces.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class CouponJsonMapper extends JsonMapper {

  @Override
  public Object parse(JsonParser jsonParser) throws IOException {
    return parseCoupon(jsonParser);
  }

  @Override
  public void parseField(Object instance, String fieldName, JsonParser jsonParser) throws IOException {
    parseField((Coupon2) instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    writeCoupon((Coupon2) object, jsonGenerator, writeStartAndEnd);
  }

  public Coupon2 parseCoupon(JsonParser jsonParser) throws IOException {
    Coupon2 instance = new Coupon2();
    // A fresh parser has no current token yet, so it is advanced once; a parser already positioned
    // by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object yields null rather than an empty Coupon2, and skipChildren steps
    // over it if it is an array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an array or object, this moves past its contents, so the loop's next
      // token is the following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(Coupon2 instance, String fieldName, JsonParser jsonParser) throws IOException{
    if ("couponAmounts".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null, objects and arrays, while a number such
      // as 5 comes back as the text "5".
      instance.setCouponAmounts(jsonParser.getValueAsString(null));
    } else if ("couponId".equals(fieldName)) {
      instance.setCouponId(jsonParser.getValueAsString(null));
    } else if ("couponName".equals(fieldName)) {
      instance.setCouponName(jsonParser.getValueAsString(null));
    } else if ("endDate".equals(fieldName)) {
      instance.setEndDate(jsonParser.getValueAsString(null));
    } else if ("payType".equals(fieldName)) {
      instance.setPayType(jsonParser.getValueAsString(null));
    } else if ("state".equals(fieldName)) {
      instance.setState(jsonParser.getValueAsString(null));
    } else if ("usingConditions".equals(fieldName)) {
      instance.setUsingConditions(jsonParser.getValueAsString(null));
    }
  }

  public void writeCoupon(Coupon2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Pass false when the caller has already opened the enclosing object and only the fields
    // should be written.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCouponAmounts() != null) {
      jsonGenerator.writeStringField("couponAmounts", object.getCouponAmounts());
    }
    if (object.getCouponId() != null) {
      jsonGenerator.writeStringField("couponId", object.getCouponId());
    }
    if (object.getCouponName() != null) {
      jsonGenerator.writeStringField("couponName", object.getCouponName());
    }
    if (object.getEndDate() != null) {
      jsonGenerator.writeStringField("endDate", object.getEndDate());
    }
    if (object.getPayType() != null) {
      jsonGenerator.writeStringField("payType", object.getPayType());
    }
    if (object.getState() != null) {
      jsonGenerator.writeStringField("state", object.getState());
    }
    if (object.getUsingConditions() != null) {
      jsonGenerator.writeStringField("usingConditions", object.getUsingConditions());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
  public void init() {


  }
}
