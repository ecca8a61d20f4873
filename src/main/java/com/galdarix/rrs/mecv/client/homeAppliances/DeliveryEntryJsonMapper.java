package com.galdarix.rrs.mecv.client.homeAppliances;

import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ProductPriceItem;
import unnamed.u692;
import unnamed.u6c2;
import unnamed.u72a;

/**
 * Maps DeliveryEntry to and from JSON. The items list is ignored, so only the flat fields and
 * plist are read and written.
 */
public final class DeliveryEntryJsonMapper extends com.bluelinelabs.logansquare.if_ {

  public void prepare() {
  }

  @Override
  public Object ˊ(u6c2 jsonParser)
      throws IOException {
    return parseObject(jsonParser);
  }

  @Override
  public void ˊ(
      Object instance, String fieldName, u6c2 jsonParser)
      throws IOException {
    parseEntryField((DeliveryEntry) instance, fieldName, jsonParser);
  }

  @Override
  public void ˊ(
      Object object, u692 generator, boolean writeStartAndEnd)
      throws IOException {
    writeEntryFields((DeliveryEntry) object, generator, writeStartAndEnd);
  }

  /**
   * Returns null when the current value isn't a JSON object. The constructor's three default items
   * already exist before any field is read.
   */
  public DeliveryEntry parseObject(u6c2 jsonParser) throws IOException {
    DeliveryEntry instance = new DeliveryEntry();
    // If no token is current yet, advance once before checking for the object start.
    if (jsonParser.ˎ() == null) {
      jsonParser.ˊ();
    }
    if (jsonParser.ˎ() != u72a.START_OBJECT) {
      jsonParser.ˋ();
      return null;
    }
    while (jsonParser.ˊ() != u72a.END_OBJECT) {
      String fieldName = jsonParser.ˏ();
      jsonParser.ˊ();
      parseEntryField(instance, fieldName, jsonParser);
      jsonParser.ˋ();
    }
    return instance;
  }

  public void parseEntryField(
      DeliveryEntry instance, String fieldName, u6c2 jsonParser)
      throws IOException {
    // Keys with no matching branch fall through and are ignored.
    if ("deliveryAddress".equals(fieldName)) {
      instance.setDeliveryAddress(jsonParser.ˊ((String) null));
    } else if ("deliveryAddressNumber".equals(fieldName)) {
      instance.setDeliveryAddressNumber(jsonParser.ˊ((String) null));
    } else if ("deliveryCityId".equals(fieldName)) {
      instance.setDeliveryCityId(jsonParser.ˊ((String) null));
    } else if ("deliveryCust".equals(fieldName)) {
      instance.setDeliveryCust(jsonParser.ˊ((String) null));
    } else if ("deliveryDetailAddress".equals(fieldName)) {
      instance.setDeliveryDetailAddress(jsonParser.ˊ((String) null));
    } else if ("deliveryRegionId".equals(fieldName)) {
      instance.setDeliveryRegionId(jsonParser.ˊ((String) null));
    } else if ("deliveryTel".equals(fieldName)) {
      instance.setDeliveryTel(jsonParser.ˊ((String) null));
    } else if ("deliveryX".equals(fieldName)) {
      instance.setDeliveryX(jsonParser.ˊ((String) null));
    } else if ("deliveryY".equals(fieldName)) {
      instance.setDeliveryY(jsonParser.ˊ((String) null));
    } else if ("goodsAmount".equals(fieldName)) {
      instance.setGoodsAmount(jsonParser.ˊ((String) null));
    } else if ("orderAmount".equals(fieldName)) {
      instance.setOrderAmount(jsonParser.ˊ((String) null));
    } else if ("plist".equals(fieldName)) {
      // Any value other than an array, JSON null included, sets plist to null.
      if (jsonParser.ˎ() == u72a.START_ARRAY) {
        ArrayList<ProductPriceItem> collection1 = new ArrayList<>();
        while (jsonParser.ˊ() != u72a.END_ARRAY) {
          ProductPriceItem mapped2 = JsonMapperLoaderImpl.ᵥ.parseObject(jsonParser);
          collection1.add(mapped2);
        }
        instance.setPlist(collection1);
      } else {
        instance.setPlist((ArrayList<ProductPriceItem>) null);
      }
    }
  }

  /**
   * goodsAmount, orderAmount and plist are recomputed by their getters from items. Values parsed
   * into them are not written back out.
   */
  public void writeEntryFields(
      DeliveryEntry object,
      u692 generator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.ˎ();
    }

    if (object.getDeliveryAddress() != null) {
      generator.ˊ("deliveryAddress", object.getDeliveryAddress());
    }
    // The getter turns null into "", so this key is always written.
    if (object.getDeliveryAddressNumber() != null) {
      generator.ˊ("deliveryAddressNumber", object.getDeliveryAddressNumber());
    }
    if (object.getDeliveryCityId() != null) {
      generator.ˊ("deliveryCityId", object.getDeliveryCityId());
    }
    if (object.getDeliveryCust() != null) {
      generator.ˊ("deliveryCust", object.getDeliveryCust());
    }
    if (object.getDeliveryDetailAddress() != null) {
      generator.ˊ("deliveryDetailAddress", object.getDeliveryDetailAddress());
    }
    if (object.getDeliveryRegionId() != null) {
      generator.ˊ("deliveryRegionId", object.getDeliveryRegionId());
    }
    if (object.getDeliveryTel() != null) {
      generator.ˊ("deliveryTel", object.getDeliveryTel());
    }
    if (object.getDeliveryX() != null) {
      generator.ˊ("deliveryX", object.getDeliveryX());
    }
    if (object.getDeliveryY() != null) {
      generator.ˊ("deliveryY", object.getDeliveryY());
    }
    // Never null, so goodsAmount and orderAmount are always written. Computing orderAmount can
    // throw NumberFormatException when a price isn't numeric.
    if (object.getGoodsAmount() != null) {
      generator.ˊ("goodsAmount", object.getGoodsAmount());
    }
    if (object.getOrderAmount() != null) {
      generator.ˊ("orderAmount", object.getOrderAmount());
    }
    // Binds each counted item's selection as a side effect of writing.
    List<ProductPriceItem> objectList2 = object.getPlist();
    if (objectList2 != null) {
      generator.ˊ("plist");
      generator.ˊ();

      for (ProductPriceItem ProductPriceItem2 : objectList2) {
        if (ProductPriceItem2 != null) {
          JsonMapperLoaderImpl.ᵥ.writePriceItemFields(ProductPriceItem2, generator, true);
        }
      }

      generator.ˋ();
    }

    if (writeStartAndEnd) {
      generator.ˏ();
    }
  }
}
