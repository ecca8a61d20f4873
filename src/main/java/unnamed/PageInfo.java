package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Private fields are picked up through their getters and setters under this detection policy.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class PageInfo implements Serializable {
  public String getTitle() {
    return title;
  }

  /**
   * Setters return this for chaining, except setItems.
   */
  public PageInfo setTitle(String title) {
    this.title = title;
    return this;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public PageInfo setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public PageInfo setDescription(String description) {
    this.description = description;
    return this;
  }

  public String getUrl() {
    return url;
  }

  public PageInfo setUrl(String url) {
    this.url = url;
    return this;
  }

  public String getAuthor() {
    return author;
  }

  public PageInfo setAuthor(String author) {
    this.author = author;
    return this;
  }

  public String getKey() {
    return key;
  }

  public PageInfo setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * Integer so an absent count stays null instead of 0.
   */
  public Integer getCount() {
    return count;
  }

  public PageInfo setCount(Integer count) {
    this.count = count;
    return this;
  }

  public String getLabel() {
    return label;
  }

  public PageInfo setLabel(String label) {
    this.label = label;
    return this;
  }

  public String getTag() {
    return tag;
  }

  public PageInfo setTag(String tag) {
    this.tag = tag;
    return this;
  }

  public String getNote() {
    return note;
  }

  public PageInfo setNote(String note) {
    this.note = note;
    return this;
  }

  public String getColor() {
    return color;
  }

  public PageInfo setColor(String color) {
    this.color = color;
    return this;
  }

  public ArrayList<NamedCode> getItems() {
    return items;
  }

  public void setItems(ArrayList<NamedCode> items) {
    this.items = items;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public PageInfo setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  private String imageUrl;
  private String title;
  private String subtitle;
  private String description;
  private String url;
  private String author;
  private String key;
  private Integer count;
  private String label;
  private String tag;
  private String note;
  private String color;

  /**
   * Read and written under the JSON key "klist", not "items".
   */
  @JsonField(name = "klist")
  private ArrayList<NamedCode> items;
}
