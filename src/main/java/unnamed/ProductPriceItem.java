/*
 * Holds one priced item as nullable strings, with a count, cCounts, that defaults to "1". The
 * getters for carsInsPrice, carsTraPrice, custInsPrice and custTraPrice multiply the stored value
 * by the count, while the other prices come back as stored. Those four fields are package-private
 * so ProductPriceItemJsonMapper can write the unscaled values. getKey uses the item name.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ProductPriceItem extends CacheKey {
    private String brandId;
    private String cName;
    private String itemId;
    private String itemName;
    private String productId;
    /**
     * Package-private rather than private so the mapper can read the stored, unscaled value.
     */
    String carsInsPrice;
    String carsTraPrice;
    private String carsUniPrice;
    String custInsPrice;
    private String custMilePrice;
    private String custStartMile;
    private String custStartPrice;
    String custTraPrice;
    private String custUniPrice;
    private String sizePriceId;
    /**
     * Without a count from JSON or from setCCounts, the scaled getters multiply by 1 and return
     * the stored price.
     */
    private String cCounts="1";

    public String getBrandId() {
        return brandId;
    }

    public ProductPriceItem setBrandId(String brandId) {
        this.brandId = brandId;
        return this;
    }

    public String getCCounts() {
        return cCounts;
    }

    /**
     * Nothing is multiplied when the count is set; each later call to a scaled getter uses the new
     * count.
     */
    public ProductPriceItem setCCounts(String cCounts) {
        this.cCounts = cCounts;
        return this;
    }

    public String getCName() {
        return cName;
    }

    public ProductPriceItem setCName(String cName) {
        this.cName = cName;
        return this;
    }

    public String getProductId() {
        return productId;
    }

    public ProductPriceItem setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    // Price scaled by the item count
    public String getCarsInsPrice() {
        // For carsInsPrice "150" and cCounts "3" this returns "450". A null, empty or decimal
        // string in either throws NumberFormatException, and an int product past 2147483647 wraps
        // to a negative value.
        return (Integer.parseInt(carsInsPrice)*Integer.parseInt(cCounts))+"";
    }

    public ProductPriceItem setCarsInsPrice(String carsInsPrice) {
        this.carsInsPrice = carsInsPrice;
        return this;
    }

    // Price scaled by the item count
    public String getCarsTraPrice() {
        // Follows the same rules as getCarsInsPrice: both strings must parse as int, and each call
        // builds a new string from the product.
        return (Integer.parseInt(carsTraPrice)*Integer.parseInt(cCounts))+"";
    }

    public ProductPriceItem setCarsTraPrice(String carsTraPrice) {
        this.carsTraPrice = carsTraPrice;
        return this;
    }

    /**
     * Returned as stored, with no count scaling.
     */
    public String getCarsUniPrice() {
        return carsUniPrice;
    }

    public ProductPriceItem setCarsUniPrice(String carsUniPrice) {
        this.carsUniPrice = carsUniPrice;
        return this;
    }

    public String getSizePriceId() {
        return sizePriceId;
    }

    public ProductPriceItem setSizePriceId(String sizePriceId) {
        this.sizePriceId = sizePriceId;
        return this;
    }

    // Price scaled by the item count
    public String getCustInsPrice() {
        // Like the other scaled getters, this throws while custInsPrice is null.
        return (Integer.parseInt(custInsPrice)*Integer.parseInt(cCounts))+"";
    }

    public ProductPriceItem setCustInsPrice(String custInsPrice) {
        this.custInsPrice = custInsPrice;
        return this;
    }

    public String getCustMilePrice() {
        return custMilePrice;
    }

    public ProductPriceItem setCustMilePrice(String custMilePrice) {
        this.custMilePrice = custMilePrice;
        return this;
    }

    public String getCustStartMile() {
        return custStartMile;
    }

    public ProductPriceItem setCustStartMile(String custStartMile) {
        this.custStartMile = custStartMile;
        return this;
    }

    public String getCustStartPrice() {
        return custStartPrice;
    }

    public ProductPriceItem setCustStartPrice(String custStartPrice) {
        this.custStartPrice = custStartPrice;
        return this;
    }

    // Price scaled by the item count
    public String getCustTraPrice() {
        // Uses the count as it stands at call time; for example, custTraPrice "20" with cCounts
        // "5" gives "100".
        return (Integer.parseInt(custTraPrice)*Integer.parseInt(cCounts))+"";
    }

    public ProductPriceItem setCustTraPrice(String custTraPrice) {
        this.custTraPrice = custTraPrice;
        return this;
    }

    public String getCustUniPrice() {
        return custUniPrice;
    }

    public ProductPriceItem setCustUniPrice(String custUniPrice) {
        this.custUniPrice = custUniPrice;
        return this;
    }


    public String getItemId() {
        return itemId;
    }

    public ProductPriceItem setItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public String getItemName() {
        return itemName;
    }

    public ProductPriceItem setItemName(String itemName) {
        this.itemName = itemName;
        return this;
    }


    @Override
    public String getKey() {
        // Keys the item by itemName, which is null until set.
        return itemName;
    }
}
