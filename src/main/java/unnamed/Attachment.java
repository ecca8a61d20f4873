package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * A delivery point of an appliance order, sent with the fee request.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class Attachment implements Serializable {

    private String deliveryX;
    private String deliveryY;

    public Attachment() {
    }

    public Attachment(String deliveryY, String deliveryX) {
        this.deliveryY = deliveryY;
        this.deliveryX = deliveryX;
    }

    public String getDeliveryX() {
        return deliveryX;
    }

    public Attachment setDeliveryX(String deliveryX) {
        this.deliveryX = deliveryX;
        return this;
    }

    public String getDeliveryY() {
        return deliveryY;
    }

    public Attachment setDeliveryY(String deliveryY) {
        this.deliveryY = deliveryY;
        return this;
    }
}
