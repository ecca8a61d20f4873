/*
 * Fills two service description labels on the second delivery step from a service list response
 * and keeps the response on the activity. Errors and the other callbacks are ignored.
 */
package com.galdarix.rrs.mecv.client.activity;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;
import unnamed.ServiceListResponse;

class GoDeliverGoodsTwoCallback implements CallResult.ResultListener {
	final GoDeliverGoodsTwoActivity activity;

	GoDeliverGoodsTwoCallback(GoDeliverGoodsTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgress(long downloadedBytes, long totalBytes, boolean firstTime) {

	}

	@Override
	public void onValue(Object tag) {
		activity.deliveryOptions = (ServiceListResponse) tag;
		// Entries are read by position: entry 0 feeds tvBanyun and entry 1 feeds tvHuidan. The
		// list must hold at least two entries or get throws.
		activity.tvBanyun.setText(activity.deliveryOptions.getList().get(0).getServiceDesc());
		activity.tvHuidan.setText(activity.deliveryOptions.getList().get(1).getServiceDesc());
	}

	@Override
	public void onError(ServiceException error) {

	}

	@Override
	public void onData(Counter tag, Request2 request) {

	}

	@Override
	public void onComplete() {

	}
}
