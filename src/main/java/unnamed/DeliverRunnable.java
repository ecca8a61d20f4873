/*
 * Delivers one response: first runs the request's deliverer, then calls the listener with the
 * response only if the request succeeded.
 */
package unnamed;

class DeliverRunnable implements Runnable {

	final ExecutorDelivery dispatcher;

	final Request2 request;

	DeliverRunnable(ExecutorDelivery dispatcher, Request2 request) {
		this.dispatcher = dispatcher;
		this.request = request;
	}

	@Override
	public void run() {
		request.getResponseDeliverer().deliver();
		if (request.isSuccess()) {
			request.getListener().onResponse(request.getResponse());
		}
	}
}
