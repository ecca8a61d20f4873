/*
 * Applies one page of consumption records to the trading screen and ends the pull-to-refresh
 * animation, both on success and on error. isLoading, set by the trading pull listener, decides
 * whether the page replaces the trades list or extends it.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import java.util.List;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.PagedList;
import unnamed.ConsumeRecord;
import unnamed.Request2;
import unnamed.ServiceException;

class TradingListCallback implements CallResult.ResultListener {

	final TradingActivity activity;

	TradingListCallback(TradingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgress(long downloadedBytes, long totalBytes, boolean firstTime) {

	}

	@Override
	public void onValue(Object tag) {
		activity.tradeResponse = (PagedList) tag;
		// After a pull-down isLoading is true, so the old rows are cleared. After a pull-up they
		// are kept, and the new page is appended.
		if (activity.isLoading) {
			activity.trades.clear();
		}
		if (activity.tradeResponse.getList() != null && activity.tradeResponse.getList().size() > 0) {
			List<ConsumeRecord> list = activity.tradeResponse.getList();
			for (ConsumeRecord detail : list) {
				activity.trades.add(detail);
			}
			activity.updateAdapter();
		}
		// The empty-state layout replaces the list whenever no rows remain, including a first page
		// that comes back empty.
		if (activity.trades.size() == 0) {
			activity.ll_no_trade_detail.setVisibility(View.VISIBLE);
			activity.listView.setVisibility(View.GONE);
		}
		activity.listView.onRefreshComplete();

	}

	@Override
	public void onError(ServiceException error) {
		activity.listView.onRefreshComplete();
		// A failed page above 1 steps pageNo back, for example from 4 to 3, so the next pull-up
		// asks for page 4 again.
		if (activity.pageNo > 1) {
			activity.pageNo--;
		}
	}

	@Override
	public void onData(Counter tag, Request2 request) {

	}

	@Override
	public void onComplete() {

	}
}
