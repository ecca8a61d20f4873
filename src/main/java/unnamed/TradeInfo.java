package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A delivery point of an order in the waiting list; the same four keys as TradeItem3.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class TradeInfo extends TradeItem3 {

    /**
     * The receive address.
     */
    public String getName() {
        return getReceiveAddress();
    }
}
