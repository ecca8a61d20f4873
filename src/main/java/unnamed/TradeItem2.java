/*
 * Holds four String values of one trade entry with getters and setters only; TradeListJsonMapper
 * parses and writes a list of these through JsonMapperLoaderImpl.tradeItem2Mapper, and
 * Serializable allows Java serialization of instances.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class TradeItem2 implements Serializable
{
  public String getCode()
  {
    return this.code;
  }

  public void setCode(String code)
  {
    this.code = code;
  }
  String code;

  public String getName()
  {
    return this.name;
  }

  public void setName(String name)
  {
    this.name = name;
  }
  String name;

  public String getValue()
  {
    return this.value;
  }

  public void setValue(String value)
  {
    this.value = value;
  }
  String value;

  public String getRemark()
  {
    return this.remark;
  }

  public void setRemark(String remark)
  {
    this.remark = remark;
  }
  String remark;
}
