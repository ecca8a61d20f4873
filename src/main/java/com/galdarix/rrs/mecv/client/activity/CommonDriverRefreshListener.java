/*
 * Pull-to-refresh listener for the CommonDriverDetail scroll view. Pulling up calls loadJudges,
 * and pulling down does nothing.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

// CommonDriverDetail
class CommonDriverRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
    final CommonDriverDetail detail;

    CommonDriverRefreshListener(CommonDriverDetail commonDriverDetail) {
        this.detail = commonDriverDetail;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
        // Each pull-up gesture calls loadJudges again.
        this.detail.loadJudges();
    }
}
