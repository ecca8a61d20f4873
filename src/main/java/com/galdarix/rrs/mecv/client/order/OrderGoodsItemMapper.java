/*
 * Converts between JSON objects and OrderRecord instances under LoganSquare's JsonMapper contract.
 * The untyped parse, parseField and serialize overrides cast and delegate to the typed methods, so
 * callers that hold only a JsonMapper reach the same logic. Parsing walks one object token by
 * token and fills ten string fields. Serializing writes the same ten keys in the same order and
 * leaves out null fields.
 */
package com.galdarix.rrs.mecv.client.order;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps goods JSON to OrderRecord, each key to the field of the same name. The pairing must be
 * identical in parse and serialize.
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

  /**
   * Accepts a parser placed before the first token or already on START_OBJECT, and the null check
   * moves a fresh parser one token forward. Any other value, such as a JSON null or an array, is
   * skipped whole and returns null rather than an empty record.
   */
  public OrderRecord parseGoodsItem(JsonParser jsonParser) throws IOException {
    OrderRecord instance = new OrderRecord();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass lands on a key and steps to its value for parseGoodsItemField. skipChildren then
    // consumes any nested object or array, so the next nextToken reaches the following key.
    // Unknown keys go through the same path.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseGoodsItemField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys match by exact, case-sensitive string. getValueAsString(null) gives null for a JSON null,
   * object or array, and gives the text of numbers and booleans, so a numeric cCounts of 3 is
   * stored as "3".
   */
  public void parseGoodsItemField(OrderRecord instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("brand".equals(fieldName)) {
      instance.setBrand(jsonParser.getValueAsString(null));
    } else if ("cCounts".equals(fieldName)) {
      instance.setCCounts(jsonParser.getValueAsString(null));
    } else if ("cName".equals(fieldName)) {
      instance.setCName(jsonParser.getValueAsString(null));
    } else if ("carsInsPrice".equals(fieldName)) {
      instance.setCarsInsPrice(jsonParser.getValueAsString(null));
    } else if ("carsTraPrice".equals(fieldName)) {
      instance.setCarsTraPrice(jsonParser.getValueAsString(null));
    } else if ("custInsPrice".equals(fieldName)) {
      instance.setCustInsPrice(jsonParser.getValueAsString(null));
    } else if ("custTraPrice".equals(fieldName)) {
      instance.setCustTraPrice(jsonParser.getValueAsString(null));
    } else if ("item".equals(fieldName)) {
      instance.setItem(jsonParser.getValueAsString(null));
    } else if ("itemName".equals(fieldName)) {
      instance.setItemName(jsonParser.getValueAsString(null));
    } else if ("product".equals(fieldName)) {
      instance.setProduct(jsonParser.getValueAsString(null));
    }
  }

  /**
   * Passing writeStartAndEnd as false lets a caller put these fields inside an object it has
   * already opened. A record whose fields are all null is written as {} and reads back with all
   * fields null.
   */
  public void serializeGoodsItem(OrderRecord object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getBrand() != null) {
      jsonGenerator.writeStringField("brand", object.getBrand());
    }
    if (object.getCCounts() != null) {
      jsonGenerator.writeStringField("cCounts", object.getCCounts());
    }
    if (object.getCName() != null) {
      jsonGenerator.writeStringField("cName", object.getCName());
    }
    if (object.getCarsInsPrice() != null) {
      jsonGenerator.writeStringField("carsInsPrice", object.getCarsInsPrice());
    }
    if (object.getCarsTraPrice() != null) {
      jsonGenerator.writeStringField("carsTraPrice", object.getCarsTraPrice());
    }
    if (object.getCustInsPrice() != null) {
      jsonGenerator.writeStringField("custInsPrice", object.getCustInsPrice());
    }
    if (object.getCustTraPrice() != null) {
      jsonGenerator.writeStringField("custTraPrice", object.getCustTraPrice());
    }
    if (object.getItem() != null) {
      jsonGenerator.writeStringField("item", object.getItem());
    }
    if (object.getItemName() != null) {
      jsonGenerator.writeStringField("itemName", object.getItemName());
    }
    if (object.getProduct() != null) {
      jsonGenerator.writeStringField("product", object.getProduct());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * There is nothing to set up, because the mapper has no fields.
   */
  public void prepare() {

  }
}
