/*
 * Wraps a RequestContext and its ResultCallback2 as a Runnable; each run hands the context to the
 * callback.
 */
package unnamed;

class DeferredCall implements Runnable {

    final RequestContext target;
    final ResultCallback2 handler;

    DeferredCall(RequestContext target, ResultCallback2 handler) {
        this.target = target;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.onResult(target);
    }

}
