/*
 * Reads and writes DeliveryEntry as JSON with Jackson's streaming parser and generator, plugged
 * into LoganSquare through the JsonMapper overrides. parseObject walks one object's fields and
 * hands each to parseEntryField, which sets matching properties and builds plist through the
 * shared ProductPriceItem mapper; unknown keys are ignored. writeEntryFields writes each getter's
 * value when it is non-null. Because the getters for goodsAmount, orderAmount and plist recompute
 * from the entry's rows, the output follows the rows, not the values parsed in, and writing can
 * throw when a counted row lacks a size or has a non-integer price.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ProductPriceItem;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class DeliveryEntryJsonMapper extends com.bluelinelabs.logansquare.JsonMapper {

  public void prepare() {
  }

  /**
   * Generic LoganSquare entry point; it gives the same result as parseObject.
   */
  @Override
  public Object parse(JsonParser jsonParser)
      throws IOException {
    return parseObject(jsonParser);
  }

  @Override
  public void parseField(
      Object instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    parseEntryField((DeliveryEntry) instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(
      Object object, JsonGenerator generator, boolean writeStartAndEnd)
      throws IOException {
    writeEntryFields((DeliveryEntry) object, generator, writeStartAndEnd);
  }

  /**
   * The new instance already holds its three default rows, and parsing never touches them.
   */
  public DeliveryEntry parseObject(JsonParser jsonParser) throws IOException {
    DeliveryEntry instance = new DeliveryEntry();
    // A fresh parser has no current token yet, so it is advanced once; when called from an array
    // loop the parser already sits on the object's opening token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, JSON null included, yields null; skipChildren steps past a
    // nested array and does nothing for a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value so parseEntryField reads the value token.
      jsonParser.nextToken();
      parseEntryField(instance, fieldName, jsonParser);
      // For a field left unhandled whose value is an object or array, this skips its contents so
      // the loop resumes at the next name; after a handled plist the parser sits on END_ARRAY and
      // nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseEntryField(
      DeliveryEntry instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("deliveryAddress".equals(fieldName)) {
      // getValueAsString(null) returns text for scalars (a number becomes its digits) and null for
      // JSON null, objects and arrays.
      instance.setDeliveryAddress(jsonParser.getValueAsString(null));
    } else if ("deliveryAddressNumber".equals(fieldName)) {
      instance.setDeliveryAddressNumber(jsonParser.getValueAsString(null));
    } else if ("deliveryCityId".equals(fieldName)) {
      instance.setDeliveryCityId(jsonParser.getValueAsString(null));
    } else if ("deliveryCust".equals(fieldName)) {
      instance.setDeliveryCust(jsonParser.getValueAsString(null));
    } else if ("deliveryDetailAddress".equals(fieldName)) {
      instance.setDeliveryDetailAddress(jsonParser.getValueAsString(null));
    } else if ("deliveryRegionId".equals(fieldName)) {
      instance.setDeliveryRegionId(jsonParser.getValueAsString(null));
    } else if ("deliveryTel".equals(fieldName)) {
      instance.setDeliveryTel(jsonParser.getValueAsString(null));
    } else if ("deliveryX".equals(fieldName)) {
      instance.setDeliveryX(jsonParser.getValueAsString(null));
    } else if ("deliveryY".equals(fieldName)) {
      instance.setDeliveryY(jsonParser.getValueAsString(null));
    } else if ("goodsAmount".equals(fieldName)) {
      // Stored, but getGoodsAmount recomputes from the rows, so this value is never written back
      // out.
      instance.setGoodsAmount(jsonParser.getValueAsString(null));
    } else if ("orderAmount".equals(fieldName)) {
      instance.setOrderAmount(jsonParser.getValueAsString(null));
    } else if ("plist".equals(fieldName)) {
      // Each array element is parsed starting at its own opening token; any other value, JSON null
      // included, sets plist to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProductPriceItem> collection1 = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductPriceItem mapped2 = JsonMapperLoaderImpl.productPriceItemMapper.parseProductPriceItem(jsonParser);
          collection1.add(mapped2);
        }
        instance.setPlist(collection1);
      } else {
        instance.setPlist(null);
      }
    }
  }

  public void writeEntryFields(
      DeliveryEntry object,
      JsonGenerator generator,
      boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }

    // A null property is left out of the output entirely.
    if (object.getDeliveryAddress() != null) {
      generator.writeStringField("deliveryAddress", object.getDeliveryAddress());
    }
    // This getter never returns null, so deliveryAddressNumber is always written, as "" when
    // unset.
    if (object.getDeliveryAddressNumber() != null) {
      generator.writeStringField("deliveryAddressNumber", object.getDeliveryAddressNumber());
    }
    if (object.getDeliveryCityId() != null) {
      generator.writeStringField("deliveryCityId", object.getDeliveryCityId());
    }
    if (object.getDeliveryCust() != null) {
      generator.writeStringField("deliveryCust", object.getDeliveryCust());
    }
    if (object.getDeliveryDetailAddress() != null) {
      generator.writeStringField("deliveryDetailAddress", object.getDeliveryDetailAddress());
    }
    if (object.getDeliveryRegionId() != null) {
      generator.writeStringField("deliveryRegionId", object.getDeliveryRegionId());
    }
    if (object.getDeliveryTel() != null) {
      generator.writeStringField("deliveryTel", object.getDeliveryTel());
    }
    if (object.getDeliveryX() != null) {
      generator.writeStringField("deliveryX", object.getDeliveryX());
    }
    if (object.getDeliveryY() != null) {
      generator.writeStringField("deliveryY", object.getDeliveryY());
    }
    // Always non-null, so goodsAmount is always written as the current count of middle rows.
    if (object.getGoodsAmount() != null) {
      generator.writeStringField("goodsAmount", object.getGoodsAmount());
    }
    // Computing this total can throw on a missing size or a non-integer price, which stops the
    // write partway through the object.
    if (object.getOrderAmount() != null) {
      generator.writeStringField("orderAmount", object.getOrderAmount());
    }
    // Binds each counted item's size as a side effect of writing.
    List<ProductPriceItem> objectList2 = object.getPlist();
    // getPlist never returns null, so plist is always written, as [] when there are two rows or
    // fewer.
    if (objectList2 != null) {
      generator.writeFieldName("plist");
      generator.writeStartArray();

      for (ProductPriceItem ProductPriceItem2 : objectList2) {
        // Null elements are skipped rather than written as JSON null.
        if (ProductPriceItem2 != null) {
          JsonMapperLoaderImpl.productPriceItemMapper.writeProductPriceItem(ProductPriceItem2, generator, true);
        }
      }

      generator.writeEndArray();
    }

    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
