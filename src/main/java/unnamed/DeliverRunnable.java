package unnamed;

class DeliverRunnable implements Runnable {

	final RequestDispatcher dispatcher;

	final Request2 request;

	DeliverRunnable(RequestDispatcher dispatcher, Request2 request) {
		this.dispatcher = dispatcher;
		this.request = request;
	}

	@Override
	public void run() {
		// The deliverer always runs first; the listener is called only for a successful request.
		request.getResponseDeliverer().deliver();
		if (request.isSuccess()) {
			request.getListener().onResponse(request.getResponse());
		}
	}
}
