package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

/**
 * The coupons usable for an order (302028); code "OPT02" means coupons are not offered in the area.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CouponResponse {

    private ArrayList<Coupon2> coupons;
    private String code;

    public ArrayList<Coupon2> getCoupons() {
        return coupons;
    }

    public CouponResponse setCoupons(ArrayList<Coupon2> coupons) {
        this.coupons = coupons;
        return this;
    }

    public String getCode() {
        return code;
    }

    public CouponResponse setCode(String code) {
        this.code = code;
        return this;
    }
}
