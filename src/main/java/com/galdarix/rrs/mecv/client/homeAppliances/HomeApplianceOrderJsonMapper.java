package com.galdarix.rrs.mecv.client.homeAppliances;

import com.bluelinelabs.logansquare.JsonMapperLoaderImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.u692;
import unnamed.u6c2;
import unnamed.u72a;

/**
 * Maps HomeApplianceOrder to and from JSON using fixed key names. Each key has one branch when
 * reading and one null check when writing.
 */
public final class HomeApplianceOrderJsonMapper extends com.bluelinelabs.logansquare.if_ {

  /**
   * Nothing needs setting up, so this is left empty.
   */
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
    parseOrderField((HomeApplianceOrder) instance, fieldName, jsonParser);
  }

  @Override
  public void ˊ(
      Object object, u692 generator, boolean writeStartAndEnd)
      throws IOException {
    writeOrderFields((HomeApplianceOrder) object, generator, writeStartAndEnd);
  }

  /**
   * Returns null, not an empty order, when the current value isn't a JSON object. Callers must
   * check the result.
   */
  public HomeApplianceOrder parseObject(u6c2 jsonParser) throws IOException {
    HomeApplianceOrder instance = new HomeApplianceOrder();
    // A parser that has read nothing yet has no current token, so advance once before checking for
    // the object start.
    if (jsonParser.ˎ() == null) {
      jsonParser.ˊ();
    }
    if (jsonParser.ˎ() != u72a.START_OBJECT) {
      jsonParser.ˋ();
      return null;
    }
    // Each pass reads a key, moves onto its value, hands it to parseOrderField, then moves past it
    // before the next key.
    while (jsonParser.ˊ() != u72a.END_OBJECT) {
      String fieldName = jsonParser.ˏ();
      jsonParser.ˊ();
      parseOrderField(instance, fieldName, jsonParser);
      jsonParser.ˋ();
    }
    return instance;
  }

  /**
   * Keys with no matching branch are ignored and leave that field at its default.
   */
  public void parseOrderField(
      HomeApplianceOrder instance, String fieldName, u6c2 jsonParser)
      throws IOException {
    if ("carAmounts".equals(fieldName)) {
      instance.setBrandId(jsonParser.ˊ((String) null));
    } else if ("carId".equals(fieldName)) {
      instance.setPayType(jsonParser.ˊ((String) null));
    } else if ("couponId".equals(fieldName)) {
      instance.setUnitPrice(jsonParser.ˊ((String) null));
    } else if ("custAmounts".equals(fieldName)) {
      instance.setInstallTime(jsonParser.ˊ((String) null));
    } else if ("custId".equals(fieldName)) {
      instance.setAccountId(jsonParser.ˊ((String) null));
    } else if ("custType".equals(fieldName)) {
      instance.setAccountName(jsonParser.ˊ((String) null));
    } else if ("deliveryList".equals(fieldName)) {
      // Any value other than an array, JSON null included, leaves deliveryList null rather than
      // empty.
      if (jsonParser.ˎ() == u72a.START_ARRAY) {
        ArrayList<DeliveryEntry> collection1 = new ArrayList<>();
        while (jsonParser.ˊ() != u72a.END_ARRAY) {
          // Elements that aren't objects come back as null and are still added, so the list can
          // hold null entries.
          DeliveryEntry entry = JsonMapperLoaderImpl.ﹻ.parseObject(jsonParser);
          collection1.add(entry);
        }
        // Assigned to the field directly, so no setter runs.
        instance.deliveryList = collection1;
      } else {
        instance.deliveryList = null;
      }
    } else if ("distance".equals(fieldName)) {
      instance.setPickUpTime(jsonParser.ˊ((String) null));
    } else if ("goodsAmount".equals(fieldName)) {
      instance.setModel(jsonParser.ˊ((String) null));
    } else if ("orderAmounts".equals(fieldName)) {
      instance.setAddress(jsonParser.ˊ((String) null));
    } else if ("payType".equals(fieldName)) {
      instance.setPushDriver(jsonParser.ˊ((String) null));
    } else if ("planSendDate".equals(fieldName)) {
      instance.setInstallCode(jsonParser.ˊ((String) null));
    } else if ("preType".equals(fieldName)) {
      instance.setOrderType(jsonParser.ˊ((String) null));
    } else if ("productType".equals(fieldName)) {
      instance.setStatus(jsonParser.ˊ((String) null));
    } else if ("regionId".equals(fieldName)) {
      instance.setApplianceType(jsonParser.ˊ((String) null));
    } else if ("remarks".equals(fieldName)) {
      instance.setDriverWorld(jsonParser.ˊ((String) null));
    } else if ("sendAddress".equals(fieldName)) {
      instance.setRemark(jsonParser.ˊ((String) null));
    } else if ("sendAddressNumber".equals(fieldName)) {
      instance.setOrderId(jsonParser.ˊ((String) null));
    } else if ("sendCity".equals(fieldName)) {
      instance.setShopId(jsonParser.ˊ((String) null));
    } else if ("sendDetailAddress".equals(fieldName)) {
      instance.setApplianceName(jsonParser.ˊ((String) null));
    } else if ("sendName".equals(fieldName)) {
      instance.setDriverPhone(jsonParser.ˊ((String) null));
    } else if ("sendTel".equals(fieldName)) {
      instance.setPayMethod(jsonParser.ˊ((String) null));
    } else if ("sendX".equals(fieldName)) {
      instance.setServiceArea(jsonParser.ˊ((String) null));
    } else if ("sendY".equals(fieldName)) {
      instance.setQuantity(jsonParser.ˊ((String) null));
    } else if ("servicesIds".equals(fieldName)) {
      instance.setPayMethodCode(jsonParser.ˊ((String) null));
    } else if ("uId".equals(fieldName)) {
      instance.setBrandName(jsonParser.ˊ((String) null));
    }
  }

  /**
   * Pass writeStartAndEnd as false to write only the fields into an object the caller has already
   * opened and will close.
   */
  public void writeOrderFields(
      HomeApplianceOrder object,
      u692 generator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.ˎ();
    }

    // Null fields are left out instead of being written as JSON null, so on reading back an absent
    // key and a null value both end up null.
    if (object.getBrandId() != null) {
      generator.ˊ("carAmounts", object.getBrandId());
    }
    if (object.getPayType() != null) {
      generator.ˊ("carId", object.getPayType());
    }
    if (object.getUnitPrice() != null) {
      generator.ˊ("couponId", object.getUnitPrice());
    }
    if (object.getInstallTime() != null) {
      generator.ˊ("custAmounts", object.getInstallTime());
    }
    if (object.getAccountId() != null) {
      generator.ˊ("custId", object.getAccountId());
    }
    if (object.getAccountName() != null) {
      generator.ˊ("custType", object.getAccountName());
    }
    // Written between custType and distance, which follows the alphabetical order of the other
    // keys. An empty list writes an empty array; a null list writes nothing.
    List<DeliveryEntry> objectList1 = object.deliveryList;
    if (objectList1 != null) {
      generator.ˊ("deliveryList");
      generator.ˊ();

      // Null entries are skipped, so reading the output back can give fewer entries than were
      // written.
      for (DeliveryEntry DeliveryEntry1 : objectList1) {
        if (DeliveryEntry1 != null) {
          JsonMapperLoaderImpl.ﹻ.writeEntryFields(DeliveryEntry1, generator, true);
        }
      }

      generator.ˋ();
    }
    if (object.getPickUpTime() != null) {
      generator.ˊ("distance", object.getPickUpTime());
    }
    if (object.getShopId() != null) {
      generator.ˊ("goodsAmount", object.getShopId());
    }
    if (object.getAddress() != null) {
      generator.ˊ("orderAmounts", object.getAddress());
    }
    if (object.getPushDriver() != null) {
      generator.ˊ("payType", object.getPushDriver());
    }
    if (object.getInstallCode() != null) {
      generator.ˊ("planSendDate", object.getInstallCode());
    }
    if (object.getOrderType() != null) {
      generator.ˊ("preType", object.getOrderType());
    }
    if (object.getStatus() != null) {
      generator.ˊ("productType", object.getStatus());
    }
    if (object.getApplianceType() != null) {
      generator.ˊ("regionId", object.getApplianceType());
    }
    if (object.getDriverWorld() != null) {
      generator.ˊ("remarks", object.getDriverWorld());
    }
    if (object.getRemark() != null) {
      generator.ˊ("sendAddress", object.getRemark());
    }
    if (object.getOrderId() != null) {
      generator.ˊ("sendAddressNumber", object.getOrderId());
    }
    if (object.getNote() != null) {
      generator.ˊ("sendCity", object.getNote());
    }
    if (object.getApplianceName() != null) {
      generator.ˊ("sendDetailAddress", object.getApplianceName());
    }
    if (object.getDriverPhone() != null) {
      generator.ˊ("sendName", object.getDriverPhone());
    }
    if (object.getPayMethod() != null) {
      generator.ˊ("sendTel", object.getPayMethod());
    }
    if (object.getServiceArea() != null) {
      generator.ˊ("sendX", object.getServiceArea());
    }
    if (object.getQuantity() != null) {
      generator.ˊ("sendY", object.getQuantity());
    }
    if (object.getPayMethodCode() != null) {
      generator.ˊ("servicesIds", object.getPayMethodCode());
    }
    if (object.getBrandName() != null) {
      generator.ˊ("uId", object.getBrandName());
    }
    if (writeStartAndEnd) {
      generator.ˏ();
    }
  }
}
