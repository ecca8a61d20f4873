/*
 * Maps Coupon to and from a flat JSON object with Jackson's streaming parser and generator. The
 * Object-typed overrides cast and forward to the typed methods. parseCoupon walks the object one
 * field at a time and hands each value to parseField. writeFields writes back the same seven keys.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CouponParser extends com.bluelinelabs.logansquare.JsonMapper {

  @Override
  public Object parse(JsonParser jp) throws IOException {
    return parseCoupon(jp);
  }

  @Override
  public void parseField(Object object, String fieldName, JsonParser jp) throws IOException {
    this.parseField((Coupon) object, fieldName, jp);
  }

  @Override
  public void serialize(Object object, JsonGenerator jg, boolean writeStartAndEndObject) throws IOException {
    this.writeFields((Coupon) object, jg, writeStartAndEndObject);
  }

  public Coupon parseCoupon(JsonParser jp) throws IOException {
    Coupon instance = new Coupon();
    // A parser that has not yet been advanced has no current token, so it is moved onto the first
    // one.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any value other than an object, such as an array or a string, is skipped whole and yields
    // null instead of a Coupon.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Each loop pass starts on a field name. nextToken then moves onto that field's value.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // If the value was an object or array that parseField left unread, this jumps to its closing
      // token, so the next nextToken lands on the following field name. For scalar values it does
      // nothing.
      jp.skipChildren();
    }
    return instance;
  }

  /**
   * Keys that match no branch are ignored. getValueAsString(null) turns numbers and booleans into
   * their text, so 50 becomes "50", while JSON null, objects and arrays give null.
   */
  public void parseField(Coupon instance, String fieldName, JsonParser jp) throws IOException {
    if ("couponAmounts".equals(fieldName)) {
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
    } else if ("usingConditions".equals(fieldName)) {
      instance.setUsingConditions(jp.getValueAsString(null));
    }
  }

  /**
   * Null properties are left out entirely rather than written as JSON null. With writeStartAndEnd
   * false, only the fields are written into an object the caller has already opened.
   */
  public void writeFields(Coupon instance, JsonGenerator jg, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jg.writeStartObject();
    }
    if (instance.getCouponAmounts() != null) {
      jg.writeStringField("couponAmounts", instance.getCouponAmounts());
    }
    if (instance.getCouponId() != null) {
      jg.writeStringField("couponId", instance.getCouponId());
    }
    if (instance.getCouponName() != null) {
      jg.writeStringField("couponName", instance.getCouponName());
    }
    if (instance.getEndDate() != null) {
      jg.writeStringField("endDate", instance.getEndDate());
    }
    if (instance.getPayType() != null) {
      jg.writeStringField("payType", instance.getPayType());
    }
    if (instance.getState() != null) {
      jg.writeStringField("state", instance.getState());
    }
    if (instance.getUsingConditions() != null) {
      jg.writeStringField("usingConditions", instance.getUsingConditions());
    }
    if (writeStartAndEnd) {
      jg.writeEndObject();
    }
  }

  public void reset() {
  }
}
