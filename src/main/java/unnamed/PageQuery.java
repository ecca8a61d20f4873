/*
 * Holds a page number and page size, both kept as strings, plus a list of ScoreRecord for JSON
 * binding. Each setter returns this, so calls can be chained.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class PageQuery {
	String pageNo;
	String pageSize;
	/**
	 * Stays null when the JSON slist value is not an array.
	 */
	ArrayList<ScoreRecord> slist;

	public String getPageNo() {
		return this.pageNo;
	}

	public PageQuery setPageNo(String pageNo) {
		this.pageNo = pageNo;
		return this;
	}

	public String getPageSize() {
		return this.pageSize;
	}

	public PageQuery setPageSize(String pageSize) {
		this.pageSize = pageSize;
		return this;
	}

	public ArrayList<ScoreRecord> getSlist() {
		return this.slist;
	}

	public PageQuery setSlist(ArrayList<ScoreRecord> slist) {
		this.slist = slist;
		return this;
	}
}
