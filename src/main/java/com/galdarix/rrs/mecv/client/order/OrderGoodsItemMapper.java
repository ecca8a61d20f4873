package com.galdarix.rrs.mecv.client.order;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import unnamed.JsonGenerator;
import unnamed.JsonParser;
import unnamed.JsonToken;

/**
 * Maps goods JSON to OrderRecord, each key to one numbered text field: for example "brand" goes to
 * the fourth and "cCounts" to the first. The pairing must be identical in parse and serialize.
 */
public final class OrderGoodsItemMapper extends JsonMapper {

  @Override
  public Object parse(JsonParser jsonParser) throws IOException {
    return parseGoodsItem(jsonParser);
  }

  @Override
  public void parseField(Object object, String fieldName, JsonParser jsonParser) throws IOException {
    parseGoodsItemField((OrderRecord) object, fieldName, jsonParser);
  }

  @Override
  public void serialize(Object object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    serializeGoodsItem((OrderRecord) object, jsonGenerator, writeStartAndEnd);
  }

  public OrderRecord parseGoodsItem(JsonParser jsonParser) throws IOException {
    OrderRecord instance = new OrderRecord();
    if (jsonParser.ˎ() == null) {
      jsonParser.ˊ();
    }
    // Input that is not an object yields null instead of an OrderRecord.
    if (jsonParser.ˎ() != JsonToken.START_OBJECT) {
      jsonParser.ˋ();
      return null;
    }
    // Handles one field per pass until the object ends.
    while (jsonParser.ˊ() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.ˏ();
      jsonParser.ˊ();
      parseGoodsItemField(instance, fieldName, jsonParser);
      jsonParser.ˋ();
    }
    return instance;
  }

  /**
   * Keys not listed here leave the record unchanged, so extra JSON fields do not fail parsing.
   */
  public void parseGoodsItemField(OrderRecord instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("brand".equals(fieldName)) {
      instance.setFourthText(jsonParser.ˊ((String) null));
    } else if ("cCounts".equals(fieldName)) {
      instance.setFirstText(jsonParser.ˊ((String) null));
    } else if ("cName".equals(fieldName)) {
      instance.setNinthText(jsonParser.ˊ((String) null));
    } else if ("carsInsPrice".equals(fieldName)) {
      instance.setEighthText(jsonParser.ˊ((String) null));
    } else if ("carsTraPrice".equals(fieldName)) {
      instance.setTenthText(jsonParser.ˊ((String) null));
    } else if ("custInsPrice".equals(fieldName)) {
      instance.setSecondText(jsonParser.ˊ((String) null));
    } else if ("custTraPrice".equals(fieldName)) {
      instance.setThirdText(jsonParser.ˊ((String) null));
    } else if ("item".equals(fieldName)) {
      instance.setSixthText(jsonParser.ˊ((String) null));
    } else if ("itemName".equals(fieldName)) {
      instance.setSeventhText(jsonParser.ˊ((String) null));
    } else if ("product".equals(fieldName)) {
      instance.setFifthText(jsonParser.ˊ((String) null));
    }
  }

  /**
   * Fields that are null are left out of the output. Keys are written in the same ASCII order used
   * when parsing.
   */
  public void serializeGoodsItem(OrderRecord object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.ˎ();
    }

    if (object.getFourthText() != null) {
      jsonGenerator.ˊ("brand", object.getFourthText());
    }
    if (object.getFirstText() != null) {
      jsonGenerator.ˊ("cCounts", object.getFirstText());
    }
    if (object.getNinthText() != null) {
      jsonGenerator.ˊ("cName", object.getNinthText());
    }
    if (object.getEighthText() != null) {
      jsonGenerator.ˊ("carsInsPrice", object.getEighthText());
    }
    if (object.getTenthText() != null) {
      jsonGenerator.ˊ("carsTraPrice", object.getTenthText());
    }
    if (object.getSecondText() != null) {
      jsonGenerator.ˊ("custInsPrice", object.getSecondText());
    }
    if (object.getThirdText() != null) {
      jsonGenerator.ˊ("custTraPrice", object.getThirdText());
    }
    if (object.getSixthText() != null) {
      jsonGenerator.ˊ("item", object.getSixthText());
    }
    if (object.getSeventhText() != null) {
      jsonGenerator.ˊ("itemName", object.getSeventhText());
    }
    if (object.getFifthText() != null) {
      jsonGenerator.ˊ("product", object.getFifthText());
    }
    if (writeStartAndEnd) {
      jsonGenerator.ˏ();
    }
  }

  public void prepare() {

  }
}
