/*
 * A serializable record of driver and vehicle details, mapped to JSON by LoganSquare. All its
 * fields are private, so the mapper reaches them through the getter and setter pairs. Java
 * serialization of this class also writes the tags list, so it needs NamedCode elements to be
 * serializable.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This policy maps non-private fields and private fields that have accessors; a private field here
 * without its getter and setter would not be mapped unless it is annotated like tags.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class PageInfo implements Serializable {
  public String getLevel() {
    return level;
  }

  /**
   * Setters return this for chaining, except setTags.
   */
  public PageInfo setLevel(String level) {
    this.level = level;
    return this;
  }

  public String getCarId() {
    return carId;
  }

  public PageInfo setCarId(String carId) {
    this.carId = carId;
    return this;
  }

  public String getAvatarUrl() {
    return avatarUrl;
  }

  public PageInfo setAvatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
    return this;
  }

  public String getDriverName() {
    return driverName;
  }

  public PageInfo setDriverName(String driverName) {
    this.driverName = driverName;
    return this;
  }

  public String getCarType() {
    return carType;
  }

  public PageInfo setCarType(String carType) {
    this.carType = carType;
    return this;
  }

  /**
   * The rating and order count are kept as strings, and no numeric parsing or checking happens
   * here.
   */
  public String getGoodRate() {
    return goodRate;
  }

  public PageInfo setGoodRate(String goodRate) {
    this.goodRate = goodRate;
    return this;
  }

  /**
   * Integer so an absent distance stays null instead of 0.
   */
  public Integer getDistance() {
    return distance;
  }

  public PageInfo setDistance(Integer distance) {
    this.distance = distance;
    return this;
  }

  public String getOrderCount() {
    return orderCount;
  }

  public PageInfo setOrderCount(String orderCount) {
    this.orderCount = orderCount;
    return this;
  }

  /**
   * The coordinates are also stored as plain strings, with no parsing or range check.
   */
  public String getLat() {
    return lat;
  }

  public PageInfo setLat(String lat) {
    this.lat = lat;
    return this;
  }

  public String getLng() {
    return lng;
  }

  public PageInfo setLng(String lng) {
    this.lng = lng;
    return this;
  }

  public String getCarStructure() {
    return carStructure;
  }

  public PageInfo setCarStructure(String carStructure) {
    this.carStructure = carStructure;
    return this;
  }

  /**
   * Returns the stored list itself, so changes made by the caller change this object.
   */
  public ArrayList<NamedCode> getTags() {
    return tags;
  }

  /**
   * Stores the reference as given, without copying it.
   */
  public void setTags(ArrayList<NamedCode> tags) {
    this.tags = tags;
  }

  public String getCarNumber() {
    return carNumber;
  }

  public PageInfo setCarNumber(String carNumber) {
    this.carNumber = carNumber;
    return this;
  }

  private String carNumber;
  private String level;
  private String carId;
  private String avatarUrl;
  private String driverName;
  private String carType;
  private String goodRate;
  private Integer distance;
  private String orderCount;
  private String lat;
  private String lng;
  private String carStructure;

  /**
   * Read and written under the JSON key "klist", not "tags".
   */
  @JsonField(name = "klist")
  private ArrayList<NamedCode> tags;
}
