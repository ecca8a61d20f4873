/*
 * Holds a product's brand, code, description, id and name as nullable strings with chainable
 * setters. ProductInfoJsonMapper reads and writes it as JSON, and as a CacheKey it is keyed by
 * product name.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * LoganSquare's NONPRIVATE_FIELDS_AND_ACCESSORS policy lets these private fields be mapped through
 * their getters and setters.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ProductInfo extends CacheKey {
    private String brandId;
    private String productCode;
    private String productDesc;
    private String productId;
    private String productName;

    public String getProductCode() {
        return productCode;
    }

    public ProductInfo setBrandId(String brandId) {
        this.brandId = brandId;
        return this;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public ProductInfo setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public String getProductId() {
        return productId;
    }

    public ProductInfo setProductDesc(String productDesc) {
        this.productDesc = productDesc;
        return this;
    }

    public String getBrandId() {
        return brandId;
    }

    public ProductInfo setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public String getProductName() {
        return productName;
    }

    public ProductInfo setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    /**
     * Returns productName, so products with the same name share a key, and an unnamed product's
     * key is null.
     */
    @Override
    public String getKey() {
        return productName;
    }
}
