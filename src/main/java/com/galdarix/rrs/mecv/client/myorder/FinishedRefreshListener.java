/*
 * Pull-to-refresh handler for the finished-orders list: it stamps the current date and time as the
 * list's last-updated label and rewinds the fragment's page counter.
 */
package com.galdarix.rrs.mecv.client.myorder;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FinishedRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final FinishedFragment fragment;

    FinishedRefreshListener(FinishedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(fragment.getActivity(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // This only resets the page number to 1; the listener starts no request itself.
        fragment.pageNo = 1;
    }
}
