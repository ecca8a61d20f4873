package unnamed;

public class ItemImpl implements ItemInterface {

  private String name;
  private short  level                     = 0;
  private boolean enabled                   = true;
  /**
   * Stays 0 until setTimestamp is called; the constructor never sets it.
   */
  private long timestamp = 0;
  /**
   * The position an ActionSheet gives the item.
   */
  private long itemId = 0;

  /**
   * Item constructor
   * @param _name name of item
   * @param _enabled enabled flag
   * @param _level level of item
   */
  public ItemImpl(String _name, boolean _enabled, short _level) {
    // No null check here: a null name is stored and returned as is.
    this.name        = _name;
    this.enabled     = _enabled;
    this.level       = _level;
  }

  @Override
  public boolean isEnabled() {
    return this.enabled;
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public short getLevel() {
    return this.level;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  @Override
  public long getItemId() {
    return itemId;
  }

  @Override
  public void setItemId(long itemId) {
    this.itemId = itemId;
  }
}
