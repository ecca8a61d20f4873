/*
 * Handles one page of points records for the score screen. It shows the total count, merges the
 * page into the activity's records list and shows the empty-state text when no rows exist. The
 * loading flag set by the pull listener decides whether the page replaces the list or extends it,
 * and onError rolls pageNo back after a failed fetch.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import com.galdarix.rrs.framework.utils.StringUtils;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.PagedResponse;
import unnamed.PointsRecord;
import unnamed.Request2;
import unnamed.ServiceException;

class ScoreCallback implements CallResult.ResultListener {
	final ScoreActivity activity;

	ScoreCallback(ScoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgress(long downloadedBytes, long totalBytes, boolean firstTime) {

	}

	@Override
	public void onValue(Object tag) {
		activity.scoreResponse = (PagedResponse) tag;
		// An empty count is shown as "0" rather than as blank text.
		if (!StringUtils.isEmpty(activity.scoreResponse.getCount())) {
			activity.myScore.setText(activity.scoreResponse.getCount());
		} else {
			activity.myScore.setText("0");
		}

		// loading is true after a pull-down, so the old rows are dropped. After a pull-up it is
		// false, and the new rows are appended.
		if (activity.loading) {
			activity.records.clear();
		}
		activity.listView.onRefreshComplete();

		if (activity.scoreResponse.getList() != null && activity.scoreResponse.getList().size() > 0) {
			for (PointsRecord point : activity.scoreResponse.getList()) {
				activity.records.add(point);
			}
			activity.refreshList();
		}
		// The empty text is shown here but never hidden, so it stays visible after a later load
		// that does return rows.
		if (activity.records.size() == 0) {
			activity.txtNoScoreInfo.setVisibility(View.VISIBLE);
			activity.listView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onError(ServiceException error) {
		activity.listView.onRefreshComplete();
		// Page 1 is never lowered. For example, a failed fetch of page 3 sets pageNo back to 2, so
		// the next pull-up asks for page 3 again.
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
