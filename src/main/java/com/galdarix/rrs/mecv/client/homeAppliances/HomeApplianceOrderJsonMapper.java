/*
 * Converts HomeApplianceOrder to and from JSON with Jackson streaming. parseObject reads one
 * object field by field into parseOrderField, and writeOrderFields writes each property that is
 * non-null. The deliveryList key maps to the order's public items list, each element handled by
 * the DeliveryEntry mapper, so writing an order also recomputes each entry's plist and amounts
 * from its rows. The JSON key uId pairs with the userId accessors; every other key matches its
 * accessor name.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class HomeApplianceOrderJsonMapper extends com.bluelinelabs.logansquare.JsonMapper {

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
    parseOrderField((HomeApplianceOrder) instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(
      Object object, JsonGenerator generator, boolean writeStartAndEnd)
      throws IOException {
    writeOrderFields((HomeApplianceOrder) object, generator, writeStartAndEnd);
  }

  /**
   * Returns null rather than an order when the current value is not a JSON object.
   */
  public HomeApplianceOrder parseObject(JsonParser jsonParser) throws IOException {
    HomeApplianceOrder instance = new HomeApplianceOrder();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps to its value, parses it, then skips any unread nested
    // content.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseOrderField(instance, fieldName, jsonParser);
      // Keeps unknown keys with object or array values from throwing off the loop; after a handled
      // deliveryList the parser is on END_ARRAY and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseOrderField(
      HomeApplianceOrder instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    // Every scalar value is taken as text through getValueAsString(null), so JSON null, objects
    // and arrays pass null to the setter.
    if ("carAmounts".equals(fieldName)) {
      instance.setCarAmounts(jsonParser.getValueAsString(null));
    } else if ("carId".equals(fieldName)) {
      instance.setCarId(jsonParser.getValueAsString(null));
    } else if ("couponId".equals(fieldName)) {
      instance.setCouponId(jsonParser.getValueAsString(null));
    } else if ("custAmounts".equals(fieldName)) {
      instance.setCustAmounts(jsonParser.getValueAsString(null));
    } else if ("custId".equals(fieldName)) {
      instance.setCustId(jsonParser.getValueAsString(null));
    } else if ("custType".equals(fieldName)) {
      instance.setCustType(jsonParser.getValueAsString(null));
    } else if ("deliveryList".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DeliveryEntry> collection1 = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object comes back as null and is still added, keeping the
          // list's positions.
          DeliveryEntry entry = JsonMapperLoaderImpl.deliveryEntryMapper.parseObject(jsonParser);
          collection1.add(entry);
        }
        // Assigned directly to the public field rather than through a setter.
        instance.items = collection1;
      } else {
        // Any non-array value, JSON null included, leaves items null, and writing then omits
        // deliveryList.
        instance.items = null;
      }
    } else if ("distance".equals(fieldName)) {
      instance.setDistance(jsonParser.getValueAsString(null));
    } else if ("goodsAmount".equals(fieldName)) {
      instance.setGoodsAmount(jsonParser.getValueAsString(null));
    } else if ("orderAmounts".equals(fieldName)) {
      instance.setOrderAmounts(jsonParser.getValueAsString(null));
    } else if ("payType".equals(fieldName)) {
      instance.setPayType(jsonParser.getValueAsString(null));
    } else if ("planSendDate".equals(fieldName)) {
      instance.setPlanSendDate(jsonParser.getValueAsString(null));
    } else if ("preType".equals(fieldName)) {
      instance.setPreType(jsonParser.getValueAsString(null));
    } else if ("productType".equals(fieldName)) {
      instance.setProductType(jsonParser.getValueAsString(null));
    } else if ("regionId".equals(fieldName)) {
      instance.setRegionId(jsonParser.getValueAsString(null));
    } else if ("remarks".equals(fieldName)) {
      instance.setRemarks(jsonParser.getValueAsString(null));
    } else if ("sendAddress".equals(fieldName)) {
      instance.setSendAddress(jsonParser.getValueAsString(null));
    } else if ("sendAddressNumber".equals(fieldName)) {
      instance.setSendAddressNumber(jsonParser.getValueAsString(null));
    } else if ("sendCity".equals(fieldName)) {
      instance.setSendCity(jsonParser.getValueAsString(null));
    } else if ("sendDetailAddress".equals(fieldName)) {
      instance.setSendDetailAddress(jsonParser.getValueAsString(null));
    } else if ("sendName".equals(fieldName)) {
      instance.setSendName(jsonParser.getValueAsString(null));
    } else if ("sendTel".equals(fieldName)) {
      instance.setSendTel(jsonParser.getValueAsString(null));
    } else if ("sendX".equals(fieldName)) {
      instance.setSendX(jsonParser.getValueAsString(null));
    } else if ("sendY".equals(fieldName)) {
      instance.setSendY(jsonParser.getValueAsString(null));
    } else if ("servicesIds".equals(fieldName)) {
      instance.setServicesIds(jsonParser.getValueAsString(null));
    } else if ("uId".equals(fieldName)) {
      instance.setUserId(jsonParser.getValueAsString(null));
    }
  }

  /**
   * Keys are written in the same order as the branches in parseOrderField.
   */
  public void writeOrderFields(
      HomeApplianceOrder object,
      JsonGenerator generator,
      boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }

    // A null property is left out of the output entirely.
    if (object.getCarAmounts() != null) {
      generator.writeStringField("carAmounts", object.getCarAmounts());
    }
    if (object.getCarId() != null) {
      generator.writeStringField("carId", object.getCarId());
    }
    if (object.getCouponId() != null) {
      generator.writeStringField("couponId", object.getCouponId());
    }
    if (object.getCustAmounts() != null) {
      generator.writeStringField("custAmounts", object.getCustAmounts());
    }
    if (object.getCustId() != null) {
      generator.writeStringField("custId", object.getCustId());
    }
    if (object.getCustType() != null) {
      generator.writeStringField("custType", object.getCustType());
    }
    // Read from the public field, matching how the parser assigns it.
    List<DeliveryEntry> objectList1 = object.items;
    // A null list omits the key, while an empty list writes deliveryList as [].
    if (objectList1 != null) {
      generator.writeFieldName("deliveryList");
      generator.writeStartArray();

      for (DeliveryEntry DeliveryEntry1 : objectList1) {
        // Null entries, for example those parsed from non-object elements, are skipped.
        if (DeliveryEntry1 != null) {
          // Each entry is written with its own braces; its getters rebuild plist and totals, and a
          // row lacking a size or with a non-integer price throws here.
          JsonMapperLoaderImpl.deliveryEntryMapper.writeEntryFields(DeliveryEntry1, generator, true);
        }
      }

      generator.writeEndArray();
    }
    if (object.getDistance() != null) {
      generator.writeStringField("distance", object.getDistance());
    }
    if (object.getGoodsAmount() != null) {
      generator.writeStringField("goodsAmount", object.getGoodsAmount());
    }
    if (object.getOrderAmounts() != null) {
      generator.writeStringField("orderAmounts", object.getOrderAmounts());
    }
    if (object.getPayType() != null) {
      generator.writeStringField("payType", object.getPayType());
    }
    if (object.getPlanSendDate() != null) {
      generator.writeStringField("planSendDate", object.getPlanSendDate());
    }
    if (object.getPreType() != null) {
      generator.writeStringField("preType", object.getPreType());
    }
    if (object.getProductType() != null) {
      generator.writeStringField("productType", object.getProductType());
    }
    if (object.getRegionId() != null) {
      generator.writeStringField("regionId", object.getRegionId());
    }
    if (object.getRemarks() != null) {
      generator.writeStringField("remarks", object.getRemarks());
    }
    if (object.getSendAddress() != null) {
      generator.writeStringField("sendAddress", object.getSendAddress());
    }
    if (object.getSendAddressNumber() != null) {
      generator.writeStringField("sendAddressNumber", object.getSendAddressNumber());
    }
    if (object.getSendCity() != null) {
      generator.writeStringField("sendCity", object.getSendCity());
    }
    if (object.getSendDetailAddress() != null) {
      generator.writeStringField("sendDetailAddress", object.getSendDetailAddress());
    }
    if (object.getSendName() != null) {
      generator.writeStringField("sendName", object.getSendName());
    }
    if (object.getSendTel() != null) {
      generator.writeStringField("sendTel", object.getSendTel());
    }
    if (object.getSendX() != null) {
      generator.writeStringField("sendX", object.getSendX());
    }
    if (object.getSendY() != null) {
      generator.writeStringField("sendY", object.getSendY());
    }
    if (object.getServicesIds() != null) {
      generator.writeStringField("servicesIds", object.getServicesIds());
    }
    // Written under uId so parsing reads it back into userId.
    if (object.getUserId() != null) {
      generator.writeStringField("uId", object.getUserId());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
