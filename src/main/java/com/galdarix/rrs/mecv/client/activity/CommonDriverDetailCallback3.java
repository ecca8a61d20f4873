/*
 * Receives a page of score records and copies only those with a description into the detail
 * screen's judges list. It then redraws that list and ends the scroll view's pull-to-refresh. An
 * error or an onData reply only stops the refresh.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.utils.StringUtils;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.PageQuery;
import unnamed.Request2;
import unnamed.ScoreRecord;
import unnamed.ServiceException;

class CommonDriverDetailCallback3 implements CallResult.ResultListener {
	final CommonDriverDetail detail;

	CommonDriverDetailCallback3(CommonDriverDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onProgress(long downloadedBytes, long totalBytes, boolean firstTime) {

	}

	@Override
	public void onValue(Object tag) {
		detail.judgeList = (PageQuery) tag;
		// A null result skips everything, including onRefreshComplete.
		if (detail.judgeList != null) {
			detail.judgeList.getSlist();
			for (ScoreRecord record : detail.judgeList.getSlist()) {
				// A record whose sdesc is null or empty is skipped. judges is appended to and
				// never cleared here, so repeated results add to it.
				if (!(record.getSdesc() == null || StringUtils.isEmpty(record.getSdesc()))) {
					detail.judges.add(record);
				}
			}
			detail.showJudges(detail.judges);
			detail.scrollView.onRefreshComplete();
		}
	}

	@Override
	public void onError(ServiceException error) {
		detail.scrollView.onRefreshComplete();
	}

	@Override
	public void onData(Counter tag, Request2 request) {
		detail.scrollView.onRefreshComplete();
	}

	@Override
	public void onComplete() {

	}
}
