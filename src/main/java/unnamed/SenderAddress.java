/*
 * Plain holder for one sender address with seven String values, coordinates included as text;
 * SenderAddressJsonMapper reads and writes it through its getters and setters.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class SenderAddress
{
  public String getSaddId()
  {
    return this.saddId;
  }

  public void setSaddId(String saddId)
  {
    this.saddId = saddId;
  }
  /**
   * Fields are package-private and declared after their accessors; getSTel and setSTel pair with
   * the JSON key "sTel" in SenderAddressJsonMapper.
   */
  String saddId;

  public String getSaddress()
  {
    return this.saddress;
  }

  public void setSaddress(String saddress)
  {
    this.saddress = saddress;
  }
  String saddress;

  public String getContant()
  {
    return this.contant;
  }

  public void setContant(String contant)
  {
    this.contant = contant;
  }
  String contant;

  public String getSTel()
  {
    return this.sTel;
  }

  public void setSTel(String sTel)
  {
    this.sTel = sTel;
  }
  String sTel;

  public String getLng()
  {
    return this.lng;
  }

  public void setLng(String lng)
  {
    this.lng = lng;
  }
  String lng;

  public String getLat()
  {
    return this.lat;
  }

  public void setLat(String lat)
  {
    this.lat = lat;
  }
  String lat;

  public String getCityId()
  {
    return this.cityId;
  }

  public void setCityId(String cityId)
  {
    this.cityId = cityId;
  }
  String cityId;
}
