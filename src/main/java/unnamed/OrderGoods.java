/*
 * Plain data holder for one goods line of an order, with every value, prices included, kept as a
 * String. The LoganSquare annotation lets non-private fields and accessors be detected, and each
 * setter returns this so calls can be chained, for example new
 * OrderGoods().setBrand(b).setItem(i). Fields stay null until set, and OrderGoodsParser leaves out
 * any null field when writing JSON.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class OrderGoods {
    String brand;
    String product;
    String item;
    String itemName;
    String cName;
    String cCounts;
    /**
     * The four price fields are Strings, so any arithmetic on them needs parsing first.
     */
    String custInsPrice;
    String custTraPrice;
    String carsInsPrice;
    String carsTraPrice;

    public String getBrand(){
        return brand;
    }
    public OrderGoods setBrand(String brand){
        this.brand = brand;
        return this;
    }
    public String getProduct(){
        return product;
    }
    public OrderGoods setProduct(String product){
        this.product = product;
        return this;
    }
    public String getItem(){
        return item;
    }
    public OrderGoods setItem(String item){
        this.item = item;
        return this;
    }
    public String getItemName(){
        return itemName;
    }
    public OrderGoods setItemName(String itemName){
        this.itemName = itemName;
        return this;
    }
    public String getCName(){
        return  cName;
    }
    public OrderGoods setCName(String cName){
        this.cName = cName;
        return this;
    }
    public String getCCounts(){
        return cCounts;
    }
    public OrderGoods setCCounts(String cCounts){
        this.cCounts = cCounts;
        return this;
    }
    public String getCustInsPrice(){
        return custInsPrice;
    }
    public OrderGoods setCustInsPrice(String custInsPrice){
        this.custInsPrice = custInsPrice;
        return this;
    }
    public String getCustTraPrice(){
        return custTraPrice;
    }
    public OrderGoods setCustTraPrice(String custTraPrice){
        this.custTraPrice = custTraPrice;
        return this;
    }
    public String getCarsInsPrice(){
        return  carsInsPrice;
    }
    public OrderGoods setCarsInsPrice(String carsInsPrice){
        this.carsInsPrice = carsInsPrice;
        return this;
    }
    public String getCarsTraPrice(){
        return  carsTraPrice;
    }
    public OrderGoods setCarsTraPrice(String carsTraPrice){
        this.carsTraPrice = carsTraPrice;
        return this;
    }
}
