/*
 * Holds a delivery address and its recipient details as string fields, bound to JSON by Logan
 * Square through its accessors under the non-private-fields-and-accessors policy. Every setter
 * returns this, so an address can be filled in one chained expression. Only getAddressNumber
 * changes what it returns, and that also shapes what DeliveryAddressMapper writes out.
 */
package unnamed;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * 送货地址.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class DeliveryAddress implements Serializable {

    /**
     * Stored exactly as set. The getter, not the setter, turns null into an empty string.
     */
    private String addressNumber;
    /**
     * 城市ID.
     */
    private String cityId;
    /**
     * 送货地址.
     */
    private String deliveryAddress;
    /**
     * 填单地址省市区.
     */
    private String districtAddress;
    /**
     * 填写的收货人姓名.
     */
    private String fillDeliveryName;
    /**
     * 填写的收货人电话.
     */
    private String fillDeliveryTel;
    /**
     * 送货地址（x）.
     */
    private String receivePointX;
    /**
     * 送货地址（y）.
     */
    private String receivePointY;
    /**
     * 所属区县ID.
     */
    private String regionId;

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so this getter never
     * returns null and an unset number reads as an empty string. The mapper writes a field only
     * when its getter returns non-null. So addressNumber is always present in serialized output,
     * as an empty string when unset, while the other fields are omitted when null.
     */
    public String getAddressNumber() {
        return TextUtils.isEmpty(addressNumber) ? "" : addressNumber;
    }

    public DeliveryAddress setAddressNumber(String addressNumber) {
        this.addressNumber = addressNumber;
        return this;
    }

    public String getCityId() {
        return cityId;
    }

    public DeliveryAddress setCityId(String cityId) {
        this.cityId = cityId;
        return this;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public DeliveryAddress setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
        return this;
    }

    public String getDistrictAddress() {
        return districtAddress;
    }

    public DeliveryAddress setDistrictAddress(String districtAddress) {
        this.districtAddress = districtAddress;
        return this;
    }

    public String getFillDeliveryName() {
        return fillDeliveryName;
    }

    public DeliveryAddress setFillDeliveryName(String fillDeliveryName) {
        this.fillDeliveryName = fillDeliveryName;
        return this;
    }

    public String getFillDeliveryTel() {
        return fillDeliveryTel;
    }

    public DeliveryAddress setFillDeliveryTel(String fillDeliveryTel) {
        this.fillDeliveryTel = fillDeliveryTel;
        return this;
    }

    public String getReceivePointX() {
        return receivePointX;
    }

    public DeliveryAddress setReceivePointX(String receivePointX) {
        this.receivePointX = receivePointX;
        return this;
    }

    public String getReceivePointY() {
        return receivePointY;
    }

    public DeliveryAddress setReceivePointY(String receivePointY) {
        this.receivePointY = receivePointY;
        return this;
    }

    public String getRegionId() {
        return regionId;
    }

    public DeliveryAddress setRegionId(String regionId) {
        this.regionId = regionId;
        return this;
    }

}
