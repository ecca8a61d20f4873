/*
 * Model holding a single trade number, with a fluent setter and a package-visible field the JSON
 * mapper can reach.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class TradeResult {

    String tradeNo;

    public String getTradeNo() {
        return tradeNo;
    }

    public TradeResult setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }
}
