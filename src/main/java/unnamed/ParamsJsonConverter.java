/*
 * Maps Params to and from JSON for LoganSquare with hand-written code. parse reads one object
 * token by token and passes each field name to parseProperty. parseProperty calls the matching
 * setter and ignores any name it does not know. serialize goes through writeProperties, which
 * writes every non-null string property plus the two boolean flags, optionally wrapped in braces.
 * The field names in parseProperty and writeProperties must stay in step for a Params value to
 * survive a round trip.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class ParamsJsonConverter extends JsonMapper<Params> {

  /**
   * Entry point called by the LoganSquare base class; it forwards to parseObject.
   */
  @Override
  public Params parse(JsonParser jsonParser) throws IOException {
    return parseObject(jsonParser);
  }

  /**
   * Per-field hook for callers that drive the parser themselves. It uses the same dispatch as the
   * loop in parseObject.
   */
  @Override
  public void parseField(Params object, String fieldName, JsonParser jsonParser) throws IOException {
    parseProperty(object, fieldName, jsonParser);
  }

  /**
   * Passing false for writeStartAndEnd lets a caller write these fields into an object it has
   * already opened.
   */
  @Override
  public void serialize(Params object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    writeProperties(object, generator, writeStartAndEnd);
  }

  /**
   * Returns a new Params for a JSON object, or null for any other value such as null, an array or
   * a scalar. For an array, skipChildren consumes its contents so the parser ends past the whole
   * value.
   */
  public Params parseObject(JsonParser jsonParser) throws IOException {
    Params result = new Params();
    // A fresh parser has no current token yet, so it is advanced once. A parser already positioned
    // on the value, as happens inside an enclosing object, stays where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }

    // Each pass starts on a FIELD_NAME token, and the loop stops at the closing brace of this
    // object.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value before dispatch.
      jsonParser.nextToken();
      parseProperty(result, fieldName, jsonParser);
      // For an object or array value, parseProperty reads only the start token, so this jumps to
      // the matching end and the next nextToken lands on the following field name. For a scalar
      // value it does nothing.
      jsonParser.skipChildren();
    }
    return result;
  }

  /**
   * Unknown field names fall through every branch and are ignored. Strings use
   * getValueAsString(null): a string is taken as is, and a number or boolean becomes its text, so
   * 12 becomes "12". JSON null, an object or an array yields null.
   */
  public void parseProperty(Params object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("addrPriceMax".equals(fieldName)) {
      object.setAddrPriceMax(jsonParser.getValueAsString(null));
    } else if ("addrPriceMin".equals(fieldName)) {
      object.setAddrPriceMin(jsonParser.getValueAsString(null));
    } else if ("addrsPriceMin".equals(fieldName)) {
      // getValueAsBoolean treats true, a nonzero integer or the string "true" as true and anything
      // else as false. So {"addrsPriceMin":1} sets true, and {"addrsPriceMin":null} sets false.
      object.setAddrsPriceMin(jsonParser.getValueAsBoolean());
    } else if ("cHeight".equals(fieldName)) {
      object.setCHeight(jsonParser.getValueAsString(null));
    } else if ("cLen".equals(fieldName)) {
      object.setCLen(jsonParser.getValueAsString(null));
    } else if ("cOverMiles".equals(fieldName)) {
      object.setCOverMiles(jsonParser.getValueAsString(null));
    } else if ("cPerMilesPrice".equals(fieldName)) {
      object.setCPerMilesPrice(jsonParser.getValueAsString(null));
    } else if ("cStartMiles".equals(fieldName)) {
      object.setCStartMiles(jsonParser.getValueAsString(null));
    } else if ("cStartPrice".equals(fieldName)) {
      object.setCStartPrice(jsonParser.getValueAsString(null));
    } else if ("cStruc".equals(fieldName)) {
      object.setCStruc(jsonParser.getValueAsString(null));
    } else if ("cWidth".equals(fieldName)) {
      object.setCWidth(jsonParser.getValueAsString(null));
    } else if ("carsAddPrice".equals(fieldName)) {
      object.setCarsAddPrice(jsonParser.getValueAsString(null));
    } else if ("carsAddPriceMax".equals(fieldName)) {
      object.setCarsAddPriceMax(jsonParser.getValueAsString(null));
    } else if ("carsLevel".equals(fieldName)) {
      object.setCarsLevel(jsonParser.getValueAsString(null));
    } else if ("carsPro".equals(fieldName)) {
      object.setCarsPro(jsonParser.getValueAsString(null));
    } else if ("cityId".equals(fieldName)) {
      object.setCityId(jsonParser.getValueAsString(null));
    } else if ("custAddPrice".equals(fieldName)) {
      object.setCustAddPrice(jsonParser.getValueAsString(null));
    } else if ("custAddPriceMax".equals(fieldName)) {
      object.setCustAddPriceMax(jsonParser.getValueAsString(null));
    } else if ("dOverMiles".equals(fieldName)) {
      object.setDOverMiles(jsonParser.getValueAsString(null));
    } else if ("dPerMilesPrice".equals(fieldName)) {
      object.setDPerMilesPrice(jsonParser.getValueAsString(null));
    } else if ("dStartMiles".equals(fieldName)) {
      object.setDStartMiles(jsonParser.getValueAsString(null));
    } else if ("dStartPrice".equals(fieldName)) {
      object.setDStartPrice(jsonParser.getValueAsString(null));
    } else if ("lMax".equals(fieldName)) {
      object.setLMax(jsonParser.getValueAsString(null));
    } else if ("lMin".equals(fieldName)) {
      object.setLMin(jsonParser.getValueAsString(null));
    } else if ("overAddresses".equals(fieldName)) {
      // Follows the same boolean rule as addrsPriceMin.
      object.setOverAddresses(jsonParser.getValueAsBoolean());
    } else if ("pConfCustId".equals(fieldName)) {
      object.setPConfCustId(jsonParser.getValueAsString(null));
    } else if ("pConfId".equals(fieldName)) {
      object.setPConfId(jsonParser.getValueAsString(null));
    } else if ("pDesc".equals(fieldName)) {
      object.setPDesc(jsonParser.getValueAsString(null));
    } else if ("pId".equals(fieldName)) {
      object.setPId(jsonParser.getValueAsString(null));
    } else if ("pName".equals(fieldName)) {
      object.setPName(jsonParser.getValueAsString(null));
    } else if ("productType".equals(fieldName)) {
      object.setProductType(jsonParser.getValueAsString(null));
    } else if ("startingLock".equals(fieldName)) {
      object.setStartingLock(jsonParser.getValueAsString(null));
    } else if ("vMax".equals(fieldName)) {
      object.setVMax(jsonParser.getValueAsString(null));
    } else if ("vMin".equals(fieldName)) {
      object.setVMin(jsonParser.getValueAsString(null));
    }
  }

  /**
   * Writes fields in a fixed order, using the same names that parseProperty accepts.
   */
  public void writeProperties(Params object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }

    // A null string is left out rather than written as JSON null. Example: with braces, pId "7" as
    // the only non-null string and both flags false, the output is
    // {"addrsPriceMin":false,"overAddresses":false,"pId":"7"}.
    if (object.getAddrPriceMax() != null) {
      generator.writeStringField("addrPriceMax", object.getAddrPriceMax());
    }
    if (object.getAddrPriceMin() != null) {
      generator.writeStringField("addrPriceMin", object.getAddrPriceMin());
    }
    // Always written, even when false, since there is no null check for the flags.
    generator.writeBooleanField("addrsPriceMin", object.isAddrsPriceMin());
    if (object.getCHeight() != null) {
      generator.writeStringField("cHeight", object.getCHeight());
    }
    if (object.getCLen() != null) {
      generator.writeStringField("cLen", object.getCLen());
    }
    if (object.getCOverMiles() != null) {
      generator.writeStringField("cOverMiles", object.getCOverMiles());
    }
    if (object.getCPerMilesPrice() != null) {
      generator.writeStringField("cPerMilesPrice", object.getCPerMilesPrice());
    }
    if (object.getCStartMiles() != null) {
      generator.writeStringField("cStartMiles", object.getCStartMiles());
    }
    if (object.getCStartPrice() != null) {
      generator.writeStringField("cStartPrice", object.getCStartPrice());
    }
    if (object.getCStruc() != null) {
      generator.writeStringField("cStruc", object.getCStruc());
    }
    if (object.getCWidth() != null) {
      generator.writeStringField("cWidth", object.getCWidth());
    }
    if (object.getCarsAddPrice() != null) {
      generator.writeStringField("carsAddPrice", object.getCarsAddPrice());
    }
    if (object.getCarsAddPriceMax() != null) {
      generator.writeStringField("carsAddPriceMax", object.getCarsAddPriceMax());
    }
    if (object.getCarsLevel() != null) {
      generator.writeStringField("carsLevel", object.getCarsLevel());
    }
    if (object.getCarsPro() != null) {
      generator.writeStringField("carsPro", object.getCarsPro());
    }
    if (object.getCityId() != null) {
      generator.writeStringField("cityId", object.getCityId());
    }
    if (object.getCustAddPrice() != null) {
      generator.writeStringField("custAddPrice", object.getCustAddPrice());
    }
    if (object.getCustAddPriceMax() != null) {
      generator.writeStringField("custAddPriceMax", object.getCustAddPriceMax());
    }
    if (object.getDOverMiles() != null) {
      generator.writeStringField("dOverMiles", object.getDOverMiles());
    }
    if (object.getDPerMilesPrice() != null) {
      generator.writeStringField("dPerMilesPrice", object.getDPerMilesPrice());
    }
    if (object.getDStartMiles() != null) {
      generator.writeStringField("dStartMiles", object.getDStartMiles());
    }
    if (object.getDStartPrice() != null) {
      generator.writeStringField("dStartPrice", object.getDStartPrice());
    }
    if (object.getLMax() != null) {
      generator.writeStringField("lMax", object.getLMax());
    }
    if (object.getLMin() != null) {
      generator.writeStringField("lMin", object.getLMin());
    }
    // Written unconditionally like addrsPriceMin, in its place after lMin.
    generator.writeBooleanField("overAddresses", object.isOverAddresses());
    if (object.getPConfCustId() != null) {
      generator.writeStringField("pConfCustId", object.getPConfCustId());
    }
    if (object.getPConfId() != null) {
      generator.writeStringField("pConfId", object.getPConfId());
    }
    if (object.getPDesc() != null) {
      generator.writeStringField("pDesc", object.getPDesc());
    }
    if (object.getPId() != null) {
      generator.writeStringField("pId", object.getPId());
    }
    if (object.getPName() != null) {
      generator.writeStringField("pName", object.getPName());
    }
    if (object.getProductType() != null) {
      generator.writeStringField("productType", object.getProductType());
    }
    if (object.getStartingLock() != null) {
      generator.writeStringField("startingLock", object.getStartingLock());
    }
    if (object.getVMax() != null) {
      generator.writeStringField("vMax", object.getVMax());
    }
    if (object.getVMin() != null) {
      generator.writeStringField("vMin", object.getVMin());
    }

    // Closes only an object this method opened itself.
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }

  public void prepare() {
  }
}
