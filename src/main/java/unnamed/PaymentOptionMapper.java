/*
 * Converts PaymentOption2 to and from JSON objects with payDesc and payType string fields. The
 * coupon detail mapper also uses it for each productNames element. The untyped overrides cast
 * their argument and forward to the typed methods.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class PaymentOptionMapper extends JsonMapper {

  @Override
  public Object parse(JsonParser jsonParser) throws IOException {
    return parsePaymentOption(jsonParser);
  }

  @Override
  public void parseField(Object paymentOption, String key, JsonParser jsonParser) throws IOException {
    parseField((PaymentOption2) paymentOption, key, jsonParser);
  }

  @Override
  public void serialize(Object paymentOption, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    serialize((PaymentOption2) paymentOption, jsonGenerator, writeStartAndEnd);
  }

  /**
   * Expects the parser on START_OBJECT or with no current token yet. Any other value is skipped
   * and null is returned, and callers add that null to their lists as is.
   */
  public PaymentOption2 parsePaymentOption(JsonParser jsonParser) throws IOException {
    PaymentOption2 paymentOption = new PaymentOption2();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // After each field, skipChildren jumps over any nested value left unread. For example, an
    // object given for payDesc leaves payDesc null, and parsing continues at the next key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(paymentOption, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return paymentOption;
  }

  public void parseField(PaymentOption2 instance, String fieldName, JsonParser jp) throws IOException {
    if ("payDesc".equals(fieldName)) {
      instance.setPayDesc(jp.getValueAsString(null));
    } else if ("payType".equals(fieldName)) {
      instance.setPayType(jp.getValueAsString(null));
    }
  }

  /**
   * Null fields are omitted, so an option with only payType set is written as an object with that
   * single key.
   */
  public void serialize(PaymentOption2 object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }

    if (object.getPayDesc() != null) {
      jgen.writeStringField("payDesc", object.getPayDesc());
    }
    if (object.getPayType() != null) {
      jgen.writeStringField("payType", object.getPayType());
    }

    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }

  public void initialize() {
  }
}
