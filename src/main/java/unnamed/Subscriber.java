package unnamed;

/**
 * A receiver of the Constants bus: one handler per thread mode.
 */
public interface Subscriber extends PostThreadSubscribe, MainThreadSubscribe, BackgroundThreadSubscribe, AsyncSubscribe {
}
