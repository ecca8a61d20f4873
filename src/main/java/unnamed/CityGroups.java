/*
 * Holds a full list and a hot list of city regions, which CityGroupsMapper fills and reads; the
 * setters return this so calls can be chained.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject(
	fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS
)
public class CityGroups {

	private ArrayList<CityRegion> list = new ArrayList<>();

	/**
	 * Starts empty, but parsing sets it to null when the JSON value is not an array.
	 */
	private ArrayList<CityRegion> hotList = new ArrayList<>();

	public java.util.ArrayList< CityRegion > getHotList() {
		return this.hotList;
	}

	public CityGroups setHotList(java.util.ArrayList< CityRegion > hotList) {
		this.hotList = hotList;
		return this;
	}

	public java.util.ArrayList< CityRegion > getList() {
		return this.list;
	}

	public CityGroups setList(java.util.ArrayList< CityRegion > list) {
		this.list = list;
		return this;
	}
}
