package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A coupon offered for an order; the same keys as Coupon.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class Coupon2 extends Coupon {
}
