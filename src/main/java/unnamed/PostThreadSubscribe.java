package unnamed;

/**
 * Names the handler method that the bus looks up for its thread mode.
 */
public interface PostThreadSubscribe {
    void onPluginAttached(ActionEvent plugin);
}
