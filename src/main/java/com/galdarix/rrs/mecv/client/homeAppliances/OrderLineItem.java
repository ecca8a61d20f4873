/*
 * One product row of a delivery: model text, brand, product type, a price item named size, service
 * text and a quantity, each with a setter that returns the row for chaining. bindSize copies the
 * row's own data into its size item, and DeliveryEntry sends that item as the row's priced product
 * and reads its prices for the order total.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import unnamed.ActionEvent;
import unnamed.Brand;
import unnamed.ProductInfo;
import unnamed.ProductPriceItem;

@JsonObject(
    fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS
)
public class OrderLineItem implements java.io.Serializable, ActionEvent {
  private String model;
  private Brand brand;
  private ProductInfo type;
  /**
   * Supplies the transport and install prices read by DeliveryEntry.getOrderAmount, and is the
   * same object bindSize fills and getPlist returns.
   */
  private ProductPriceItem size;
  private String service;
  /**
   * Defaults to 0, so a row whose quantity is never set adds nothing to the order total.
   */
  private int quantity;

  public String getModel() {
    return model;
  }

  public OrderLineItem setModel(String model) {
    this.model = model;
    return this;
  }

  /**
   * Copies the quantity as text, the brand id, the product id and the model into size. Throws
   * NullPointerException unless size, brand and type are all non-null.
   */
  public void bindSize() {
    size.setCCounts("" + quantity)
        .setBrandId(brand.getBrandId())
        .setProductId(type.getProductId())
        .setCName(model);
  }

  public Brand getBrand() {
    return brand;
  }

  public OrderLineItem setBrand(Brand brand) {
    this.brand = brand;
    return this;
  }

  public ProductInfo getType() {
    return type;
  }

  public OrderLineItem setType(ProductInfo type) {
    this.type = type;
    return this;
  }

  public ProductPriceItem getSize() {
    return size;
  }

  public OrderLineItem setSize(ProductPriceItem size) {
    this.size = size;
    return this;
  }

  public String getService() {
    return service;
  }

  public OrderLineItem setService(String service) {
    this.service = service;
    return this;
  }

  public int getQuantity() {
    return quantity;
  }

  public OrderLineItem setQuantity(int quantity) {
    this.quantity = quantity;
    return this;
  }
}
