/*
 * A Runnable that gives the future to the handler when run, unless the future is already cancelled
 * by then.
 */
package unnamed;

class FutureCallbackRunner implements Runnable {
    final CancellableFuture future;
    final CallbackHandler handler;

    FutureCallbackRunner(CallbackHandler handler, CancellableFuture future) {
        this.handler = handler;
        this.future = future;
    }

    @Override
    public void run() {
        // Cancellation is checked when run executes, not when the runner is built.
        if (!future.isCancelled()) handler.handle(future);
    }
}
