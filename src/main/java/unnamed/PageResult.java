/*
 * Holds one page of a paged response: pageNo and pageSize as strings plus the list of GoodsItem
 * entries, which PageResultJsonMapper reads and writes under the key "list".
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class PageResult
{
  String pageNo;
  String pageSize;
  /**
   * null when the key was absent or its value was not an array; an empty list when the array was
   * empty.
   */
  @JsonField(name="list")
  ArrayList<GoodsItem> list;

  public String getPageNo()
  {
    return this.pageNo;
  }

  public void setPageNo(String pageNo)
  {
    this.pageNo = pageNo;
  }

  public String getPageSize()
  {
    return this.pageSize;
  }

  public void setPageSize(String pageSize)
  {
    this.pageSize = pageSize;
  }

  public ArrayList<GoodsItem> getList()
  {
    return this.list;
  }

  public void setList(ArrayList<GoodsItem> list)
  {
    this.list = list;
  }
}
