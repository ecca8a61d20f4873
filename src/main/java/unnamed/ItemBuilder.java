/*
 * Bean with a banner string, an address string and an int resource value. Its getters and setters
 * let the LoganSquare NONPRIVATE_FIELDS_AND_ACCESSORS policy find the properties even though the
 * fields are private.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The setters return this so calls can chain, for example new
 * ItemBuilder().setActivityBanner(b).setActivityAddress(a).setLocalRes(2). localRes starts at 0.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ItemBuilder {

    private String activityBanner;

    private String activityAddress;

    private int localRes = 0;


    public int getLocalRes() {
        return localRes;
    }

    /**
     * Returns this instead of void. That lets the setters chain, but it also means accessor
     * detection has to accept non-void setters.
     */
    public ItemBuilder setLocalRes(int localRes) {
        this.localRes = localRes;
        return this;
    }

    public String getActivityBanner() {
        return activityBanner;
    }

    public ItemBuilder setActivityBanner(String activityBanner) {
        this.activityBanner = activityBanner;
        return this;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public ItemBuilder setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
        return this;
    }


}
