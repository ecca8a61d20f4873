package unnamed;

/**
 * Marker for the events that the Constants bus hands to a Subscriber.
 */
public interface ActionEvent {
}
