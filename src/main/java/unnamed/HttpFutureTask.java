/*
 * Reports the outcome of one HTTP call once its future completes. done reads the result with get
 * so that any failure surfaces here; a cancelled task or an aborted request aborts the request,
 * and a RequestException failure notifies its failure and is then released.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

final class HttpFutureTask extends FutureTask<HttpResult> {

	final HttpExecutor owner;

	final RequestHolder requestHolder;

	HttpFutureTask(HttpExecutor owner, Callable callable, RequestHolder requestHolder) {
		super(callable);
		this.owner = owner;
		this.requestHolder = requestHolder;
	}

	@Override
	protected final void done() {
		Request3 request = requestHolder.getRequest();
		// With no listener there is nothing to report.
		if (request.getListener() == null) {
			super.done();
			return;
		}
		try {
			get();
			if (isCancelled() || request.isAborted()) {
				request.abort();
				if (!isCancelled() || !isDone()) {
					cancel(false);
				}
			}
		} catch (InterruptedException e) {
			new StringBuilder().append(e);
		} catch (ExecutionException e) {
			if (e.getCause() != null && e.getCause() instanceof RequestException) {
				RequestException cause = (RequestException) e.getCause();
				cause.notifyFailure();
				cause.release();
			} else {
				new StringBuilder().append(e);
			}
		} catch (CancellationException e) {
			request.abort();
		} catch (Throwable e) {
			// Any other throwable is wrapped and rethrown unchecked.
			throw new RuntimeException("An error occured while executing http request", e);
		}
	}
}
