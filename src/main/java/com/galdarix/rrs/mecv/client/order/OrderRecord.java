/*
 * Plain value holder for ten string properties, each kept as the text received with no parsing or
 * validation. Every setter returns the same instance, so several can be chained in one expression.
 */
package com.galdarix.rrs.mecv.client.order;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Each of the ten fields is named after its JSON key; OrderGoodsItemMapper reads and writes them.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class OrderRecord {
    /**
     * The fields are public as well as having accessors, so code can write them directly and
     * bypass the setters; both paths hold the same value.
     */
    public String cCounts;
    public String custInsPrice;
    public String custTraPrice;
    public String brand;
    public String product;
    public String item;
    public String itemName;
    public String carsInsPrice;
    public String cName;
    public String carsTraPrice;


    public String getBrand() {
        return brand;
    }

    /**
     * Returns this so calls chain, for example new OrderRecord().setBrand(b).setProduct(p).
     */
    public OrderRecord setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public String getProduct() {
        return product;
    }

    public OrderRecord setProduct(String product) {
        this.product = product;
        return this;
    }

    public String getItem() {
        return item;
    }

    public OrderRecord setItem(String item) {
        this.item = item;
        return this;
    }

    public String getItemName() {
        return itemName;
    }

    public OrderRecord setItemName(String itemName) {
        this.itemName = itemName;
        return this;
    }

    public String getCName() {
        return cName;
    }

    public OrderRecord setCName(String cName) {
        this.cName = cName;
        return this;
    }

    public String getCCounts() {
        return cCounts;
    }

    public OrderRecord setCCounts(String cCounts) {
        this.cCounts = cCounts;
        return this;
    }

    public String getCustInsPrice() {
        return custInsPrice;
    }

    public OrderRecord setCustInsPrice(String custInsPrice) {
        this.custInsPrice = custInsPrice;
        return this;
    }

    public String getCustTraPrice() {
        return custTraPrice;
    }

    public OrderRecord setCustTraPrice(String custTraPrice) {
        this.custTraPrice = custTraPrice;
        return this;
    }

    public String getCarsInsPrice() {
        return carsInsPrice;
    }

    public OrderRecord setCarsInsPrice(String carsInsPrice) {
        this.carsInsPrice = carsInsPrice;
        return this;
    }

    public String getCarsTraPrice() {
        return carsTraPrice;
    }

    public OrderRecord setCarsTraPrice(String carsTraPrice) {
        this.carsTraPrice = carsTraPrice;
        return this;
    }
}
