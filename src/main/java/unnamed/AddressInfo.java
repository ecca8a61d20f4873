package unnamed;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The fields are package-private, so this policy can map them directly as well as through the
 * accessors.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class AddressInfo implements Serializable {
  String province;
  /**
   * An int, so an absent type reads as 0, not null.
   */
  int type;
  String cityName;
  String areaName;
  String contact;
  String street;
  String detail;
  String landmark;
  String phone;
  String remark;
  String address;
  String zipCode;

  public String getRemark() {
    String s;
    // Never returns null: a null or empty remark both come back as "".
    if (android.text.TextUtils.isEmpty(remark)) {
      s = "";
    } else {
      s = this.remark;
    }
    return s;
  }

  /**
   * Some setters here return this for chaining and others return void; callers cannot chain every
   * setter.
   */
  public AddressInfo setRemark(String remark) {
    this.remark = remark;
    return this;
  }

  public String getAddress() {
    return this.address;
  }

  public AddressInfo setAddress(String address) {
    this.address = address;
    return this;
  }



  public String getCityName() {
    return this.cityName;
  }

  public AddressInfo setCityName(String cityName) {
    this.cityName = cityName;
    return this;
  }

  public String getAreaName() {
    return this.areaName;
  }

  public void setAreaName(String areaName) {
    this.areaName = areaName;
  }

  public String getProvince() {
    return this.province;
  }

  public void setProvince(String province) {
    this.province = province;
  }


  public String getZipCode() {
    return this.zipCode;
  }

  public void setZipCode(String zipCode) {
    this.zipCode = zipCode;
  }

  public String getContact() {
    return this.contact;
  }

  public void setContact(String contact) {
    this.contact = contact;
  }

  /**
   * Returns the same field as getContact.
   */
  public String getContactName() {
    return contact;
  }

  public String getPhone() {
    return phone;
  }

  /**
   * Returns the same field as getPhone.
   */
  public String getPhoneNumber() {
    return phone;
  }


  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getStreet() {
    return street;
  }

  public void setStreet(String street) {
    this.street = street;
  }

  public String getDetail() {
    return detail;
  }

  public void setDetail(String detail) {
    this.detail = detail;
  }


  public String getLandmark() { 

    return landmark;
  }

  public AddressInfo setLandmark(String landmark) {
    this.landmark = landmark;
    return this;
  }

  public int getType() {
    return type;
  }

  public AddressInfo setType(int type) {
    this.type = type;
    return this;
  }
}
