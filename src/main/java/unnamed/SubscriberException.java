package unnamed;

public class SubscriberException extends RuntimeException {
    public SubscriberException(String message) {
        super(message);
    }
}
