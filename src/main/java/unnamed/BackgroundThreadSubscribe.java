package unnamed;

/**
 * Names the handler method that the bus looks up for its thread mode.
 */
public interface BackgroundThreadSubscribe {
    void onPluginStopped(ActionEvent plugin);
}
