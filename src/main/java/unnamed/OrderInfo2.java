/*
 * Order record holding an id and a state as strings, with chaining setters.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class OrderInfo2 {
    String orderId;

    String state;

    public int getStateCode() {
        // Throws NumberFormatException when state is null or not an integer, e.g. "2" gives 2.
        return Integer.parseInt(state);
    }

    public OrderInfo2 setState(String state) {
        this.state = state;
        return this;
    }

    public String getState() {
        return state;
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderInfo2 setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }
}
