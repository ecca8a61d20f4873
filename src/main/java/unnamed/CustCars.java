/*
 * A mutable holder for one string identifier, marked for LoganSquare JSON mapping of its
 * non-private field and accessors; the setter returns this for chaining.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(
        fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class CustCars {

    String custCarsId;

    public CustCars() {
    }

    public String getCustCarsId() {
        return this.custCarsId;
    }

    public CustCars setCustCarsId(final String custCarsId) {
        this.custCarsId = custCarsId;
        return this;
    }
}
