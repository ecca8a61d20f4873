/*
 * Two-way pull listener for the score list. Pulling down restarts at page 1 and makes the next
 * result replace the list. Pulling up moves to the next page and makes it append.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ScorePullListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	final ScoreActivity activity;

	ScorePullListener(ScoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
		activity.pageNo = 1;
		activity.loading = true;
		activity.requestScores();
	}

	@Override
	public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
		// pageNo is raised before requestScores, so the request asks for the next page.
		// ScoreCallback.onError lowers it again if that fetch fails.
		activity.pageNo++;
		activity.loading = false;
		activity.requestScores();
	}
}
