/*
 * Two-way pull listener for the trading list. Pulling down restarts at page 1 and makes the next
 * result replace the rows. Pulling up moves to the next page and makes it append.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class TradingPullListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	final TradingActivity activity;

	TradingPullListener(TradingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
		activity.pageNo = 1;
		activity.isLoading = true;
		activity.loadTrades();
	}

	@Override
	public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
		// pageNo is raised before loadTrades, so the request asks for the next page.
		// TradingListCallback.onError lowers it again if that fetch fails.
		activity.pageNo++;
		activity.isLoading = false;
		activity.loadTrades();
	}
}
