package com.galdarix.rrs.mecv.client.order;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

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
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object yields null instead of an OrderRecord.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Handles one field per pass until the object ends.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseGoodsItemField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys not listed here leave the record unchanged, so extra JSON fields do not fail parsing.
   */
  public void parseGoodsItemField(OrderRecord instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("brand".equals(fieldName)) {
      instance.setFourthText(jsonParser.getValueAsString(null));
    } else if ("cCounts".equals(fieldName)) {
      instance.setFirstText(jsonParser.getValueAsString(null));
    } else if ("cName".equals(fieldName)) {
      instance.setNinthText(jsonParser.getValueAsString(null));
    } else if ("carsInsPrice".equals(fieldName)) {
      instance.setEighthText(jsonParser.getValueAsString(null));
    } else if ("carsTraPrice".equals(fieldName)) {
      instance.setTenthText(jsonParser.getValueAsString(null));
    } else if ("custInsPrice".equals(fieldName)) {
      instance.setSecondText(jsonParser.getValueAsString(null));
    } else if ("custTraPrice".equals(fieldName)) {
      instance.setThirdText(jsonParser.getValueAsString(null));
    } else if ("item".equals(fieldName)) {
      instance.setSixthText(jsonParser.getValueAsString(null));
    } else if ("itemName".equals(fieldName)) {
      instance.setSeventhText(jsonParser.getValueAsString(null));
    } else if ("product".equals(fieldName)) {
      instance.setFifthText(jsonParser.getValueAsString(null));
    }
  }

  /**
   * Fields that are null are left out of the output. Keys are written in the same ASCII order used
   * when parsing.
   */
  public void serializeGoodsItem(OrderRecord object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getFourthText() != null) {
      jsonGenerator.writeStringField("brand", object.getFourthText());
    }
    if (object.getFirstText() != null) {
      jsonGenerator.writeStringField("cCounts", object.getFirstText());
    }
    if (object.getNinthText() != null) {
      jsonGenerator.writeStringField("cName", object.getNinthText());
    }
    if (object.getEighthText() != null) {
      jsonGenerator.writeStringField("carsInsPrice", object.getEighthText());
    }
    if (object.getTenthText() != null) {
      jsonGenerator.writeStringField("carsTraPrice", object.getTenthText());
    }
    if (object.getSecondText() != null) {
      jsonGenerator.writeStringField("custInsPrice", object.getSecondText());
    }
    if (object.getThirdText() != null) {
      jsonGenerator.writeStringField("custTraPrice", object.getThirdText());
    }
    if (object.getSixthText() != null) {
      jsonGenerator.writeStringField("item", object.getSixthText());
    }
    if (object.getSeventhText() != null) {
      jsonGenerator.writeStringField("itemName", object.getSeventhText());
    }
    if (object.getFifthText() != null) {
      jsonGenerator.writeStringField("product", object.getFifthText());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  public void prepare() {

  }
}
