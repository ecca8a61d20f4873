/*
 * Hand-written JSON mapper for ProductInfo2 built on the Jackson streaming parser and generator.
 * parse walks one JSON object, hands each field to parseField, which recognises only cityCode and
 * productCode, and skips anything else. Because productCode goes through the model's setter, its
 * flags are recomputed during parsing. writeFields emits only the non-null string fields and can
 * leave out the surrounding braces so the caller can embed them in a larger object. The untyped
 * overrides just cast and delegate to the typed methods.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class ProductInfoMapper extends JsonMapper {

  @Override
  public Object parse(JsonParser jsonParser) throws IOException {
    return parseProductInfo(jsonParser);
  }

  @Override
  public void parseField(Object object, String fieldName, JsonParser jsonParser) throws IOException {
    parseField((ProductInfo2) object, fieldName, jsonParser);
  }

  @Override
  public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEndObjects) throws IOException {
    writeFields((ProductInfo2) object, jsonGenerator, writeStartAndEndObjects);
  }

  /**
   * Returns null when the current value is not an object, after skipping it so the parser sits
   * past that value.
   */
  public ProductInfo2 parseProductInfo(JsonParser jsonParser) throws IOException {
    ProductInfo2 instance = new ProductInfo2();
    // A fresh parser has no current token yet, so it is advanced once to reach the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps onto its value, and then skipChildren moves past any
    // nested array or object so the next nextToken lands on the following field name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * getValueAsString(null) yields null for values that are not scalars, and a null productCode
   * makes the model's setter throw NullPointerException.
   */
  public void parseField(ProductInfo2 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cityCode".equals(fieldName)) {
      instance.setCityCode(jsonParser.getValueAsString(null));
    }
    else if ("productCode".equals(fieldName)) {
      instance.setProductCode(jsonParser.getValueAsString(null));
    }
  }

  /**
   * With writeStartAndEndObjects false, only the field entries are written, so the caller must
   * already have an object open.
   */
  public void writeFields(ProductInfo2 object, JsonGenerator jsonGenerator, boolean writeStartAndEndObjects) throws IOException {
    if (writeStartAndEndObjects) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCityCode() != null) {
      jsonGenerator.writeStringField("cityCode", object.getCityCode());
    }
    if (object.getProductCode() != null) {
      jsonGenerator.writeStringField("productCode", object.getProductCode());
    }
    if (writeStartAndEndObjects) {
      jsonGenerator.writeEndObject();
    }
  }

  public void noOp() {
  }
}
