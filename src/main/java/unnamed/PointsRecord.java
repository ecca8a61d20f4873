/*
 * Plain holder for one points record with six private String values, each reached through a getter
 * and setter; PointsRecordJsonMapper reads and writes them only through those accessors.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class PointsRecord {
  public String getConsumeType() {
    return this.consumeType;
  }

  public void setConsumeType(String consumeType)
  {
    this.consumeType = consumeType;
  }

  /**
   * Fields are declared between the accessor pairs in an order that does not match them, for
   * example pointsDesc sits after setPointsSn; declaration order has no effect on the JSON key
   * order, which PointsRecordJsonMapper fixes explicitly.
   */
  private String consumeType;
  public String getConsumePonits()
  {
    return this.consumePonits;
  }

  public void setConsumePonits(String consumePonits)
  {
    this.consumePonits = consumePonits;
  }
  private String consumePonits;
  public String getPointsType()
  {
    return this.pointsType;
  }

  public void setPointsType(String pointsType)
  {
    this.pointsType = pointsType;
  }
  private String pointsType;

  public String getPointsSn()
  {
    return this.pointsSn;
  }

  public void setPointsSn(String pointsSn)
  {
    this.pointsSn = pointsSn;
  }
  private String pointsDesc;

  public String getGmtCreate()
  {
    return this.gmtCreate;
  }

  public void setGmtCreate(String gmtCreate)
  {
    this.gmtCreate = gmtCreate;
  }
  private String pointsSn;

  public String getPointsDesc()
  {
    return this.pointsDesc;
  }

  public void setPointsDesc(String pointsDesc)
  {
    this.pointsDesc = pointsDesc;
  }
  private String gmtCreate;
}
