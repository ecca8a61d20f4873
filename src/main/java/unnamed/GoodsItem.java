/*
 * Holds ten String fields of one address entry with getters and chaining setters and no other
 * logic; PageResult keeps a list of these, and PageResultJsonMapper fills and writes that list
 * through JsonMapperLoaderImpl.goodsItemMapper.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * A saved sender address, as AddressJsonMapper2 reads it and the address screens show it. All
 * fields are Strings, including latitude and longitude, so no number parsing or formatting happens
 * here. Every setter returns this for chaining, e.g. new GoodsItem().setAddressId(id).setAddress(a).
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class GoodsItem implements Serializable
{
  /**
   * Fields are package-private so the annotation's NONPRIVATE_FIELDS_AND_ACCESSORS policy can see
   * them; each starts as null, and nothing here checks or trims values, so an empty string and
   * null stay distinct.
   */
  String addressId;
  String addressNumber;
  String cityId;
  String contactName;
  String detailAddress;
  String latitude;
  String longitude;
  String regionId;
  String contactTel;
  String address;

  public String getAddressId()
  {
    return this.addressId;
  }

  /**
   * Setters store the reference as given, with no validation, and return this; passing null clears
   * the field.
   */
  public GoodsItem setAddressId(String addressId)
  {
    this.addressId = addressId;
    return this;
  }

  public String getAddressNumber()
  {
    return this.addressNumber;
  }

  public GoodsItem setAddressNumber(String addressNumber)
  {
    this.addressNumber = addressNumber;
    return this;
  }

  public String getCityId()
  {
    return this.cityId;
  }

  public GoodsItem setCityId(String cityId)
  {
    this.cityId = cityId;
    return this;
  }

  public String getContactName()
  {
    return this.contactName;
  }

  public GoodsItem setContactName(String contactName)
  {
    this.contactName = contactName;
    return this;
  }

  public String getDetailAddress()
  {
    return this.detailAddress;
  }

  public GoodsItem setDetailAddress(String detailAddress)
  {
    this.detailAddress = detailAddress;
    return this;
  }

  public String getLatitude()
  {
    return this.latitude;
  }

  public GoodsItem setLatitude(String latitude)
  {
    this.latitude = latitude;
    return this;
  }

  public String getLongitude()
  {
    return this.longitude;
  }

  public GoodsItem setLongitude(String longitude)
  {
    this.longitude = longitude;
    return this;
  }

  public String getRegionId()
  {
    return this.regionId;
  }

  public GoodsItem setRegionId(String regionId)
  {
    this.regionId = regionId;
    return this;
  }

  public String getContactTel()
  {
    return this.contactTel;
  }

  public GoodsItem setContactTel(String contactTel)
  {
    this.contactTel = contactTel;
    return this;
  }

  public String getAddress()
  {
    return this.address;
  }

  public GoodsItem setAddress(String address)
  {
    this.address = address;
    return this;
  }
}
