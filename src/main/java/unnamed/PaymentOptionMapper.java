package unnamed;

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

  public PaymentOption2 parsePaymentOption(JsonParser jsonParser) throws IOException {
    PaymentOption2 paymentOption = new PaymentOption2();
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
      parseField(paymentOption, fieldName, jsonParser);
      jsonParser.ˋ();
    }
    return paymentOption;
  }

  public void parseField(PaymentOption2 instance, String fieldName, JsonParser jp) throws IOException {
    if ("payDesc".equals(fieldName)) {
      instance.setPayDesc(jp.ˊ((String) null));
    } else if ("payType".equals(fieldName)) {
      instance.setPayType(jp.ˊ((String) null));
    }
  }

  public void serialize(PaymentOption2 object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.ˎ();
    }

    if (object.getPayDesc() != null) {
      jgen.ˊ("payDesc", object.getPayDesc());
    }
    if (object.getPayType() != null) {
      jgen.ˊ("payType", object.getPayType());
    }

    if (writeStartAndEnd) {
      jgen.ˏ();
    }
  }

  public void initialize() {
  }
}
