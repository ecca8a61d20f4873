/*
 * Delivery modes; the finder assigns each one to handlers found through its own marker type.
 */
package unnamed;

public enum ThreadMode {
    PostThread,
    MainThread,

    BackgroundThread,

    Async,
}
