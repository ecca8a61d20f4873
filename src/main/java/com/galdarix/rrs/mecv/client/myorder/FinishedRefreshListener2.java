/*
 * Maps the finished-orders list's pull gestures onto the fragment: pull-down calls requestOrders,
 * pull-up loads the next page.
 */
package com.galdarix.rrs.mecv.client.myorder;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FinishedRefreshListener2 implements PullToRefreshBase.OnRefreshListener2<ListView>
{
    final FinishedFragment fragment;

    FinishedRefreshListener2(FinishedFragment finishedfragment)
    {
        fragment = finishedfragment;
    }

    //下拉刷新的监听器
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pulltorefreshbase)
    {
        fragment.requestOrders();
    }

    //加载更多的监听器
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pulltorefreshbase)
    {
        fragment.pageNo++;
        // isRefreshing is cleared before loadOrders so the result callback appends the new page
        // instead of clearing orders.
        fragment.isRefreshing = false;
        fragment.loadOrders(true);
    }
}
