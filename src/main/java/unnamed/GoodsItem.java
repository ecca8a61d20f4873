package unnamed;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * All fields are Strings, including price and count, so no number parsing or formatting happens
 * here. Every setter returns this for chaining, e.g. new GoodsItem().setCode(c).setName(n).
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class GoodsItem implements Serializable
{
  String code;
  String name;
  String spec;
  String unit;
  String price;
  String count;
  String image;
  String category;
  String brand;
  String remark;

  /**
   * This getter never returns null: a null or empty remark becomes "". All other getters return
   * the raw field, which may be null.
   */
  public String getRemark()
  {
    return TextUtils.isEmpty(remark)?"":remark;
  }

  public GoodsItem setRemark(String paramString)
  {
    this.remark = paramString;
    return this;
  }

  public String getCode()
  {
    return this.code;
  }

  public GoodsItem setCode(String paramString)
  {
    this.code = paramString;
    return this;
  }

  public String getName()
  {
    return this.name;
  }

  public GoodsItem setName(String paramString)
  {
    this.name = paramString;
    return this;
  }

  public String getSpec()
  {
    return this.spec;
  }

  public GoodsItem setSpec(String paramString)
  {
    this.spec = paramString;
    return this;
  }

  public String getUnit()
  {
    return this.unit;
  }

  public GoodsItem setUnit(String paramString)
  {
    this.unit = paramString;
    return this;
  }

  public String getPrice()
  {
    return this.price;
  }

  public GoodsItem setPrice(String paramString)
  {
    this.price = paramString;
    return this;
  }

  public String getCount()
  {
    return this.count;
  }

  public GoodsItem setCount(String paramString)
  {
    this.count = paramString;
    return this;
  }


  public String getImage()
  {
    return this.image;
  }

  public GoodsItem setImage(String paramString)
  {
    this.image = paramString;
    return this;
  }

  public String getCategory()
  {
    return this.category;
  }

  public GoodsItem setCategory(String paramString)
  {
    this.category = paramString;
    return this;
  }

  public String getBrand()
  {
    return this.brand;
  }

  public GoodsItem setBrand(String paramString)
  {
    this.brand = paramString;
    return this;
  }
  /*
   * The same item as a saved address (AddressJsonMapper2 and the address screens): code is the
   * address id, and the other fields hold the address properties below.
   */
  public String getAddressId()
  {
    return this.code;
  }

  public GoodsItem setAddressId(String addressId)
  {
    this.code = addressId;
    return this;
  }

  public String getAddressNumber()
  {
    return this.name;
  }

  public GoodsItem setAddressNumber(String addressNumber)
  {
    this.name = addressNumber;
    return this;
  }

  public String getCityId()
  {
    return this.spec;
  }

  public GoodsItem setCityId(String cityId)
  {
    this.spec = cityId;
    return this;
  }

  public String getContactName()
  {
    return this.unit;
  }

  public GoodsItem setContactName(String contactName)
  {
    this.unit = contactName;
    return this;
  }

  public String getDetailAddress()
  {
    return this.price;
  }

  public GoodsItem setDetailAddress(String detailAddress)
  {
    this.price = detailAddress;
    return this;
  }

  public String getLatitude()
  {
    return this.count;
  }

  public GoodsItem setLatitude(String latitude)
  {
    this.count = latitude;
    return this;
  }

  public String getLongitude()
  {
    return this.image;
  }

  public GoodsItem setLongitude(String longitude)
  {
    this.image = longitude;
    return this;
  }

  public String getRegionId()
  {
    return this.category;
  }

  public GoodsItem setRegionId(String regionId)
  {
    this.category = regionId;
    return this;
  }

  public String getContactTel()
  {
    return this.brand;
  }

  public GoodsItem setContactTel(String contactTel)
  {
    this.brand = contactTel;
    return this;
  }

  public String getAddress()
  {
    return this.remark;
  }

  public GoodsItem setAddress(String address)
  {
    this.remark = address;
    return this;
  }

  public String getContact()
  {
    return getContactName();
  }

  public String getPhone()
  {
    return getContactTel();
  }

  public String getDescription()
  {
    return getDetailAddress();
  }

  public String getExtra()
  {
    return getAddressNumber();
  }
}
