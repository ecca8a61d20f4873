/*
 * Runnable that, when run, finishes the activity held by the given SslWebActivity listener.
 */
package unnamed;

final class FinishRunnable implements Runnable {
    final SslWebActivity.Listener owner;

    FinishRunnable(SslWebActivity.Listener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        this.owner.activity.finish();
    }
}
