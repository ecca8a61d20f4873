package unnamed;

/**
 * Names the handler method that the bus looks up for its thread mode.
 */
public interface AsyncSubscribe {
    void onPluginDetached(ActionEvent plugin);
}
