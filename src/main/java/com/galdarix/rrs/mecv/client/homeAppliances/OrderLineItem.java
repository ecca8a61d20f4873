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
  private String note;
  private Brand category;
  private ProductInfo priceRule;
  private ProductPriceItem selection;
  private String unitPrice;
  /**
   * Defaults to 0, so an untouched item adds nothing to orderAmount.
   */
  private int quantity;

  public String getNote() {
    return note;
  }

  public OrderLineItem setNote(String note) {
    this.note = note;
    return this;
  }

  /**
   * Copies the quantity as text, the brand id, the product id and the note into selection. Throws
   * NullPointerException unless selection, category and priceRule are all non-null.
   */
  public void bindSelection() {
    selection.setCCounts("" + quantity)
        .setBrandId(category.getBrandId())
        .setProductId(priceRule.getProductId())
        .setCName(note);
  }

  public Brand getCategory() {
    return category;
  }

  public OrderLineItem setCategory(Brand category) {
    this.category = category;
    return this;
  }

  public ProductInfo getPriceRule() {
    return priceRule;
  }

  public OrderLineItem setPriceRule(ProductInfo priceRule) {
    this.priceRule = priceRule;
    return this;
  }

  public ProductPriceItem getSelection() {
    return selection;
  }

  public OrderLineItem setSelection(ProductPriceItem selection) {
    this.selection = selection;
    return this;
  }

  public String getUnitPrice() {
    return unitPrice;
  }

  public OrderLineItem setUnitPrice(String unitPrice) {
    this.unitPrice = unitPrice;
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
