/*
 * Holds one page of PointsRecord entries with its paging values, all kept as strings. LoganSquare
 * reaches the private fields through these getters and setters.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class PagedResponse {

  private  String pageNo;
  private  String pageSize;
  private  String count;
  /**
   * Exchanged under the key "list"; it is null when the key is absent or its value is not an
   * array.
   */
  @JsonField(name = "list")
  private  ArrayList<PointsRecord> list;



  public String getPageNo() {
    return pageNo;
  }

  public void setPageNo(String pageNo) {
    this.pageNo = pageNo;
  }

  public String getPageSize() {
    return pageSize;
  }

  public void setPageSize(String pageSize) {
    this.pageSize = pageSize;
  }

  public ArrayList<PointsRecord> getList() {
    return list;
  }

  public void setList(ArrayList<PointsRecord> list) {
    this.list = list;
  }

  public String getCount() {
    return count;
  }

  public void setCount(String count) {
    this.count = count;
  }
}
