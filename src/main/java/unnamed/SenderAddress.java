package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * All seven fields are Strings, including lat, lng and cityId. Coordinates are kept as the
 * received text and are never converted to numbers here.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class SenderAddress
{
  public String getSaddId()
  {
    return this.saddId;
  }

  public void setSaddId(String paramString)
  {
    this.saddId = paramString;
  }
  String saddId;

  public String getSaddress()
  {
    return this.saddress;
  }

  public void setSaddress(String paramString)
  {
    this.saddress = paramString;
  }
  String saddress;

  public String getContant()
  {
    return this.contant;
  }

  public void setContant(String paramString)
  {
    this.contant = paramString;
  }
  String contant;

  public String getSTel()
  {
    return this.sTel;
  }

  public void setSTel(String paramString)
  {
    this.sTel = paramString;
  }
  String sTel;

  public String getLng()
  {
    return this.lng;
  }

  public void setLng(String paramString)
  {
    this.lng = paramString;
  }
  String lng;

  public String getLat()
  {
    return this.lat;
  }

  public void setLat(String paramString)
  {
    this.lat = paramString;
  }
  String lat;

  public String getCityId()
  {
    return this.cityId;
  }

  public void setCityId(String paramString)
  {
    this.cityId = paramString;
  }
  String cityId;
}
