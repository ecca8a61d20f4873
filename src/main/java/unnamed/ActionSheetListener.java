package unnamed;

/**
 * Receives the item chosen in an ActionSheet, the cancel button included.
 */
public interface ActionSheetListener {

    void onItemClick(ActionSheet sheet, ItemInterface item);
}
