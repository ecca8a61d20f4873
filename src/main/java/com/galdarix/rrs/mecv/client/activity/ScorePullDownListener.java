/*
 * Single-mode refresh listener that writes the current date and time, abbreviated, into the pull
 * header's last-updated label. It also resets the score page counter to 1 but starts no request
 * itself.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ScorePullDownListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final ScoreActivity activity;

	ScorePullDownListener(ScoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils
				.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		activity.pageNo = 1;
	}
}
