/*
 * Holds one address record: contact name and phone, sender and receiver text, a detail address,
 * city and region ids, coordinates and a list position. LoganSquare finds its non-private fields
 * and accessors for JSON, and the class is Serializable so a whole record can be passed along.
 * Every getter returns its field as stored, except getAddressNumber.
 */
package unnamed;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class AddressInfo implements Serializable {
  String contactName;
  /**
   * An int, so an absent position reads as 0, not null.
   */
  int position;
  String addressId;
  String receiverAddress;
  /**
   * Longitude, and lat below, are held as plain strings; nothing parses or range-checks them when
   * they are set.
   */
  String lng;
  String cityId;
  String regionId;
  String detailAddress;
  String lat;
  String addressNumber;
  String senderAddress;
  String contactTel;

  public String getAddressNumber() {
    String s;
    // Never returns null: a null or empty address number both come back as "".
    if (android.text.TextUtils.isEmpty(addressNumber)) {
      s = "";
    } else {
      s = this.addressNumber;
    }
    return s;
  }

  /**
   * Returns this so calls can chain, as do setAddressId, setSenderAddress, setDetailAddress and
   * setPosition; the remaining setters return void and end a chain.
   */
  public AddressInfo setAddressNumber(String addressNumber) {
    this.addressNumber = addressNumber;
    return this;
  }

  public String getSenderAddress() {
    return this.senderAddress;
  }

  public AddressInfo setSenderAddress(String senderAddress) {
    this.senderAddress = senderAddress;
    return this;
  }



  public String getAddressId() {
    return this.addressId;
  }

  public AddressInfo setAddressId(String addressId) {
    this.addressId = addressId;
    return this;
  }

  public String getReceiverAddress() {
    return this.receiverAddress;
  }

  public void setReceiverAddress(String receiverAddress) {
    this.receiverAddress = receiverAddress;
  }

  public String getContactName() {
    return this.contactName;
  }

  public void setContactName(String contactName) {
    this.contactName = contactName;
  }


  public String getContactTel() {
    return this.contactTel;
  }

  public void setContactTel(String contactTel) {
    this.contactTel = contactTel;
  }

  public String getLng() {
    return this.lng;
  }

  public void setLng(String lng) {
    this.lng = lng;
  }

  public String getLat() {
    return lat;
  }


  public void setLat(String lat) {
    this.lat = lat;
  }

  public String getCityId() {
    return cityId;
  }

  public void setCityId(String cityId) {
    this.cityId = cityId;
  }

  public String getRegionId() {
    return regionId;
  }

  public void setRegionId(String regionId) {
    this.regionId = regionId;
  }


  public String getDetailAddress() { 

    return detailAddress;
  }

  public AddressInfo setDetailAddress(String detailAddress) {
    this.detailAddress = detailAddress;
    return this;
  }

  public int getPosition() {
    return position;
  }

  public AddressInfo setPosition(int position) {
    this.position = position;
    return this;
  }
}
