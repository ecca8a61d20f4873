package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes DeliveryOrder as a flat JSON object. The Object-typed overrides cast and
 * forward to the typed methods. parseDeliveryOrder walks the object's tokens and passes each name
 * and value to parseField, which matches seventeen keys to setters. writeFields emits the same
 * keys and skips nulls, so an order written here reads back with the same non-null values.
 */
public final class DeliveryOrderParser extends com.bluelinelabs.logansquare.JsonMapper {

  @Override
  public Object parse(JsonParser jp) throws IOException {
    // Returns null rather than throwing when the current value is not a JSON object.
    return parseDeliveryOrder(jp);
  }

  @Override
  public void parseField(Object object, String fieldName, JsonParser jp) throws IOException {
    // Casting fails with a ClassCastException if anything other than a DeliveryOrder is passed.
    this.parseField((DeliveryOrder) object, fieldName, jp);
  }

  @Override
  public void serialize(Object object, JsonGenerator jg, boolean writeStartAndEndObject) throws IOException {
    this.writeFields((DeliveryOrder) object, jg, writeStartAndEndObject);
  }

  /**
   * Expects the parser either unstarted or positioned on START_OBJECT. It returns with the parser
   * on the matching END_OBJECT.
   */
  public DeliveryOrder parseDeliveryOrder(JsonParser jp) throws IOException {
    DeliveryOrder instance = new DeliveryOrder();
    // Covers a freshly created parser, whose current token is null until the first advance.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // skipChildren consumes an array's or object's contents. For a scalar it is a no-op, and the
    // null result tells the caller no order was present.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Ends at END_OBJECT. Every other token reached here is a field name, because nested values
    // are skipped below.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      // Moves from the field name onto its value, which parseField reads as the current token.
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Needed for keys whose value is an object or array, for example "tag": {"a": 1}. Without it
      // the loop would read "a" as a top-level field.
      jp.skipChildren();
    }
    return instance;
  }

  /**
   * Dispatches on the exact, case-sensitive key. An unknown key changes nothing, and a repeated
   * key overwrites the earlier value. Scalars arrive as text, so true becomes "true", while null,
   * objects and arrays set the property to null.
   */
  public void parseField(DeliveryOrder instance, String fieldName, JsonParser jp) throws IOException {
    if ("carNum".equals(fieldName)) {
      instance.setCarNum(jp.getValueAsString(null));
    } else if ("carType".equals(fieldName)) {
      instance.setCarType(jp.getValueAsString(null));
    } else if ("dis".equals(fieldName)) {
      instance.setDis(jp.getValueAsString(null));
    } else if ("goodName".equals(fieldName)) {
      instance.setGoodName(jp.getValueAsString(null));
    } else if ("goodNum".equals(fieldName)) {
      instance.setGoodNum(jp.getValueAsString(null));
    } else if ("iconSrc".equals(fieldName)) {
      instance.setIconSrc(jp.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jp.getValueAsString(null));
    } else if ("orderCode".equals(fieldName)) {
      instance.setOrderCode(jp.getValueAsString(null));
    } else if ("orderId".equals(fieldName)) {
      instance.setOrderId(jp.getValueAsString(null));
    } else if ("percent".equals(fieldName)) {
      instance.setPercent(jp.getValueAsString(null));
    } else if ("phoneNum".equals(fieldName)) {
      instance.setPhoneNum(jp.getValueAsString(null));
    } else if ("price1".equals(fieldName)) {
      instance.setPrice1(jp.getValueAsString(null));
    } else if ("price2".equals(fieldName)) {
      instance.setPrice2(jp.getValueAsString(null));
    } else if ("price3".equals(fieldName)) {
      instance.setPrice3(jp.getValueAsString(null));
    } else if ("quAddress".equals(fieldName)) {
      instance.setQuAddress(jp.getValueAsString(null));
    } else if ("tag".equals(fieldName)) {
      instance.setTag(jp.getValueAsString(null));
    } else if ("time".equals(fieldName)) {
      instance.setTime(jp.getValueAsString(null));
    }
  }

  /**
   * With writeStartAndEnd true, writes a complete object; with false, writes only name and value
   * pairs into an object the caller has opened. Keys come out in alphabetical order, not in the
   * order the fields are declared.
   */
  public void writeFields(DeliveryOrder instance, JsonGenerator jg, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jg.writeStartObject();
    }
    // Null properties are omitted rather than written as JSON null, so an all-null order writes as
    // {}.
    if (instance.getCarNum() != null) {
      jg.writeStringField("carNum", instance.getCarNum());
    }
    if (instance.getCarType() != null) {
      jg.writeStringField("carType", instance.getCarType());
    }
    if (instance.getDis() != null) {
      jg.writeStringField("dis", instance.getDis());
    }
    if (instance.getGoodName() != null) {
      jg.writeStringField("goodName", instance.getGoodName());
    }
    if (instance.getGoodNum() != null) {
      jg.writeStringField("goodNum", instance.getGoodNum());
    }
    if (instance.getIconSrc() != null) {
      jg.writeStringField("iconSrc", instance.getIconSrc());
    }
    if (instance.getName() != null) {
      jg.writeStringField("name", instance.getName());
    }
    if (instance.getOrderCode() != null) {
      jg.writeStringField("orderCode", instance.getOrderCode());
    }
    if (instance.getOrderId() != null) {
      jg.writeStringField("orderId", instance.getOrderId());
    }
    if (instance.getPercent() != null) {
      jg.writeStringField("percent", instance.getPercent());
    }
    if (instance.getPhoneNum() != null) {
      jg.writeStringField("phoneNum", instance.getPhoneNum());
    }
    if (instance.getPrice1() != null) {
      jg.writeStringField("price1", instance.getPrice1());
    }
    if (instance.getPrice2() != null) {
      jg.writeStringField("price2", instance.getPrice2());
    }
    if (instance.getPrice3() != null) {
      jg.writeStringField("price3", instance.getPrice3());
    }
    if (instance.getQuAddress() != null) {
      jg.writeStringField("quAddress", instance.getQuAddress());
    }
    if (instance.getTag() != null) {
      jg.writeStringField("tag", instance.getTag());
    }
    if (instance.getTime() != null) {
      jg.writeStringField("time", instance.getTime());
    }
    // Closes the object only when this call opened it, keeping start and end balanced.
    if (writeStartAndEnd) {
      jg.writeEndObject();
    }
  }

  /**
   * Holds no state between calls, so there is nothing to clear.
   */
  public void reset() {
  }
}
