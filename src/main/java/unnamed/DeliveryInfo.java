/*
 * Plain data holder for a delivery's address, address number, detail address, region and city ids,
 * customer, telephone and X and Y coordinates, all kept as strings. LoganSquare's annotation lets
 * non-private fields and accessors be detected, and DeliveryInfoMapper reads and writes it through
 * these setters and getters. The setters for address, city id, customer, telephone and coordinates
 * return this so they can be chained, while the address number, detail address and region id
 * setters return nothing.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class DeliveryInfo {

    /**
     * Every field starts as null, and DeliveryInfoMapper leaves out any field that is still null
     * when writing.
     */
    private String deliveryAddress;
    private String deliveryAddressNumber;
    private String deliveryCityId;
    private String deliveryCust;
    private String deliveryDetailAddress;
    private String deliveryRegionId;
    private String deliveryTel;
    /**
     * X and Y are stored as strings, so any numeric meaning is left to the code that reads them.
     */
    private String deliveryX;
    private String deliveryY;

    public String getDeliveryAddressNumber() {
        return deliveryAddressNumber;
    }

    public void setDeliveryAddressNumber(String deliveryAddressNumber) {
        this.deliveryAddressNumber = deliveryAddressNumber;
    }

    public String getDeliveryDetailAddress() {
        return deliveryDetailAddress;
    }

    public void setDeliveryDetailAddress(String deliveryDetailAddress) {
        this.deliveryDetailAddress = deliveryDetailAddress;
    }

    public String getDeliveryRegionId() {
        return deliveryRegionId;
    }

    public void setDeliveryRegionId(String deliveryRegionId) {
        this.deliveryRegionId = deliveryRegionId;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public DeliveryInfo setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
        return this;
    }

    public String getDeliveryCityId() {
        return deliveryCityId;
    }

    public DeliveryInfo setDeliveryCityId(String deliveryCityId) {
        this.deliveryCityId = deliveryCityId;
        return this;
    }

    public String getDeliveryCust() {
        return deliveryCust;
    }

    public DeliveryInfo setDeliveryCust(String deliveryCust) {
        this.deliveryCust = deliveryCust;
        return this;
    }

    public String getDeliveryTel() {
        return deliveryTel;
    }

    public DeliveryInfo setDeliveryTel(String deliveryTel) {
        this.deliveryTel = deliveryTel;
        return this;
    }

    public String getDeliveryX() {
        return deliveryX;
    }

    public DeliveryInfo setDeliveryX(String deliveryX) {
        this.deliveryX = deliveryX;
        return this;
    }

    public String getDeliveryY() {
        return deliveryY;
    }

    public DeliveryInfo setDeliveryY(String deliveryY) {
        this.deliveryY = deliveryY;
        return this;
    }

}
