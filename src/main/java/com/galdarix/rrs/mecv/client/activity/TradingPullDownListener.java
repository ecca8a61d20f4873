/*
 * Single-mode refresh listener for the trading list. It writes the current date and time,
 * abbreviated, into the pull header's last-updated label and resets pageNo to 1 without loading
 * anything.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class TradingPullDownListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final TradingActivity activity;

	TradingPullDownListener(TradingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils
				.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

		// Update the LastUpdatedLabel
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		// Only the page counter changes here; isLoading is left as it was.
		activity.pageNo = 1;
	}
}
