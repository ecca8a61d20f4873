/*
 * Product model whose comma-separated product code also sets per-code flags when assigned. The
 * setter scans the codes once and raises flags for "1", "3" and "8". Fluent setters return this so
 * calls can chain, and the annotation lets the JSON mapper reach non-private fields and accessors.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ProductInfo2 {

    private String cityCode;
    private String productCode;

    private boolean code1Flag = false;
    private boolean code3Flag;
    private boolean code8Flag = false;

    public String getProductCode() {
        return productCode;
    }

    /**
     * Flags are only ever set to true and never cleared, so a later call adds flags to those
     * already set. Tokens must match exactly: "1,8" sets code1Flag and code8Flag, but "1, 8" sets
     * only code1Flag because " 8" keeps its space. A null argument throws NullPointerException at
     * split.
     */
    public ProductInfo2 setProductCode(String productCode) {

        this.productCode = productCode;

        String[] code = productCode.split(",");
        for (String c : code) {
            if ("1".equals(c)) {
                code1Flag = true;
            }
            else if ("8".equals(c)) {
                code8Flag = true;
            }
            else if ("3".equals(c)) {
                code3Flag = true;
            }
        }

        return this;
    }

    public boolean isCode1Flag() {
        return code1Flag;
    }

    public boolean isCode8Flag() {
        return code8Flag;
    }

    public String getCityCode() {
        return cityCode;
    }

    public ProductInfo2 setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }
}
