/*
 * Mutable coupon record that LoganSquare reads and writes through CouponParser, which goes through
 * these getters and setters. Every value, the amount and end date included, is kept as a string,
 * so any numeric or date handling is up to the caller.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * This policy lets the library pick up the package-private fields and the public accessors alike,
 * with no per-field annotations.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public  class Coupon {

    String couponId;
    String couponName;
    String couponAmounts;
    String endDate;
    public String payType;
    String state;
    String usingConditions;

    public String getPayType() {
        return payType;
    }

    /**
     * Each setter returns this instance, so calls can be chained, such as new
     * Coupon().setCouponId(id).setState(s).
     */
    public Coupon setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public String getCouponId() {
        return couponId;
    }

    public Coupon setCouponId(String couponId) {
        this.couponId = couponId;
        return this;
    }

    public String getState() {
        return state;
    }

    public Coupon setState(String state) {
        this.state = state;
        return this;
    }

    public String getUsingConditions() {
        return usingConditions;
    }

    public Coupon setUsingConditions(String usingConditions) {
        this.usingConditions = usingConditions;
        return this;
    }

    public String getCouponName() {
        return couponName;
    }

    public Coupon setCouponName(String couponName) {
        this.couponName = couponName;
        return this;
    }

    public String getCouponAmounts() {
        return couponAmounts;
    }

    public Coupon setCouponAmounts(String couponAmounts) {
        this.couponAmounts = couponAmounts;
        return this;
    }

    public String getEndDate() {
        return endDate;
    }

    public Coupon setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }
}
