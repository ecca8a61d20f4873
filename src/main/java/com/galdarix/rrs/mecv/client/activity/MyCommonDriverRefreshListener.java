/*
 * Pull-to-refresh paging for MyCommonDirverActivity. Pulling down clears the list and restarts at
 * page 1, and pulling up moves pageNo forward by one. Both gestures then call loadDrivers.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

// MyCommonDirverActivity

class MyCommonDriverRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final MyCommonDirverActivity activity;

    MyCommonDriverRefreshListener( MyCommonDirverActivity myCommonDirverActivity){
        this.activity=myCommonDirverActivity;
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        this.activity.clearDrivers();
        // pageNo is reset before loadDrivers runs, so the fresh load starts at page 1.
        this.activity.pageNo = 1;
        this.activity.loadDrivers();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // For example, after pages 1 and 2 have loaded, a pull-up sets pageNo to 3 before loading.
        this.activity.pageNo = this.activity.pageNo + 1;
        this.activity.loadDrivers();
    }
}
