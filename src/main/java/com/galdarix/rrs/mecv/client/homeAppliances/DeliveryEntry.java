/*
 * Holds one delivery destination of an order: address, contact and coordinate strings plus a list
 * of OrderLineItem rows. The rows are never serialized themselves; instead getPlist,
 * getGoodsAmount and getOrderAmount derive plist, goodsAmount and orderAmount from them on every
 * call and overwrite the stored fields, so values set or parsed for those three last only until
 * the next read. Only the rows between the first and the last are counted, so a fresh entry with
 * its three rows counts exactly one.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.ProductPriceItem;

@JsonObject(
    fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS
)
public class DeliveryEntry implements Serializable {
  private String deliveryAddress;
  private String deliveryAddressNumber;
  private String deliveryCityId;
  private String deliveryCust;
  private String deliveryDetailAddress;
  private String deliveryRegionId;
  private ArrayList<ProductPriceItem> plist = new ArrayList<>();
  private String deliveryTel;
  private String deliveryX;
  private String deliveryY;
  private String goodsAmount;
  private String orderAmount;
  /**
   * JsonIgnore keeps these rows out of LoganSquare's output; they reach JSON only through plist,
   * goodsAmount and orderAmount.
   */
  @JsonIgnore
  public ArrayList<OrderLineItem> items = new ArrayList<>();

  /**
   * Three starting rows leave exactly one counted row between the skipped first and last.
   */
  public DeliveryEntry() {
    items.add(new OrderLineItem());
    items.add(new OrderLineItem());
    items.add(new OrderLineItem());
  }

  public String getDeliveryAddressNumber() {
    // Null and empty both come back as "", so this getter never returns null.
    return TextUtils.isEmpty(deliveryAddressNumber)?"":deliveryAddressNumber;
  }

  public DeliveryEntry setDeliveryAddressNumber(String deliveryAddressNumber) {
    this.deliveryAddressNumber = deliveryAddressNumber;
    return this;
  }

  public String getDeliveryDetailAddress() {
    return deliveryDetailAddress;
  }

  public DeliveryEntry setDeliveryDetailAddress(String deliveryDetailAddress) {
    this.deliveryDetailAddress = deliveryDetailAddress;
    return this;
  }

  public String getDeliveryRegionId() {
    return deliveryRegionId;
  }

  public DeliveryEntry setDeliveryRegionId(String deliveryRegionId) {
    this.deliveryRegionId = deliveryRegionId;
    return this;
  }

  /**
   * Rebuilt on every call, which replaces any list given to setPlist or read from JSON. Each
   * counted item is bound first, so it needs size, brand and type set.
   */
  public ArrayList<ProductPriceItem> getPlist() {
    plist = new ArrayList<>();
    // The first and last entries of items are skipped.
    for (int i = 1, listSize = items.size() - 1; i < listSize; ++i) {
      OrderLineItem item = items.get(i);
      // bindSize changes the item's own size object and that same object is added, so the returned
      // list shares its instances with items.
      item.bindSize();
      plist.add(item.getSize());
    }
    return plist;
  }

  public DeliveryEntry setPlist(ArrayList<ProductPriceItem> plist) {
    this.plist = plist;
    return this;
  }

  public String getDeliveryAddress() {
    return deliveryAddress;
  }

  public DeliveryEntry setDeliveryAddress(String deliveryAddress) {
    this.deliveryAddress = deliveryAddress;
    return this;
  }

  public String getDeliveryCityId() {
    return deliveryCityId;
  }

  public DeliveryEntry setDeliveryCityId(String deliveryCityId) {
    this.deliveryCityId = deliveryCityId;
    return this;
  }

  public String getDeliveryCust() {
    return deliveryCust;
  }

  public DeliveryEntry setDeliveryCust(String deliveryCust) {
    this.deliveryCust = deliveryCust;
    return this;
  }

  public String getDeliveryTel() {
    return deliveryTel;
  }

  public DeliveryEntry setDeliveryTel(String deliveryTel) {
    this.deliveryTel = deliveryTel;
    return this;
  }

  public String getDeliveryX() {
    return deliveryX;
  }

  public DeliveryEntry setDeliveryX(String deliveryX) {
    this.deliveryX = deliveryX;
    return this;
  }

  public String getDeliveryY() {
    return deliveryY;
  }

  public DeliveryEntry setDeliveryY(String deliveryY) {
    this.deliveryY = deliveryY;
    return this;
  }

  public String getGoodsAmount() {
    // Counts the rows between the first and the last: five rows give "3" and the initial three
    // give "1"; a stored or parsed value is overwritten here.
    goodsAmount = "" + (items.size() - 2);
    return goodsAmount;
  }

  public DeliveryEntry setGoodsAmount(String goodsAmount) {
    this.goodsAmount = goodsAmount;
    return this;
  }

  public ArrayList<OrderLineItem> getItems() {
    return items;
  }

  /**
   * Each counted item adds quantity times transport price plus quantity times install price. For
   * example, quantity 2 with prices "30" and "20" gives "100". A price that isn't an int throws
   * NumberFormatException, and a null size throws NullPointerException.
   */
  public String getOrderAmount() {

    // With two rows or fewer the loop body never runs and the result is "0".
    int amount = 0;
    // Sums transport and install prices of every item except the first and last.
    for (int i = 1; i < items.size()-1; i++) {

      int custTraPrice = Integer.parseInt(items.get(i).getSize().getCustTraPrice());
      amount = amount + (items.get(i).getQuantity())*(custTraPrice);

      int custInsPrice = Integer.parseInt(items.get(i).getSize().getCustInsPrice());
      amount = amount + (items.get(i).getQuantity())*(custInsPrice);
    }
    // Kept as text so the field holds the last computed total.
    orderAmount = "" + amount;
    return orderAmount;
  }

  public DeliveryEntry setOrderAmount(String orderAmount) {
    this.orderAmount = orderAmount;
    return this;
  }
}
