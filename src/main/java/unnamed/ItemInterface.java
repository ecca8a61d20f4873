package unnamed;

/**
 * One choice of an ActionSheet. The sheet sets the item id to the item's position; its cancel
 * button comes last.
 */
public interface ItemInterface {

  boolean isEnabled();

  String getName();

  short getLevel();

  long getTimestamp();

  void setTimestamp(long timestamp);

  long getItemId();

  void setItemId(long itemId);
}
