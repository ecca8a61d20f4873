/*
 * Handles the result of a finished-orders request the same way as FinishedLoadCallback, with two
 * differences: updateAdapter always receives true, and a failure only stops the refresh indicator
 * without touching pageNo.
 */
package com.galdarix.rrs.mecv.client.myorder;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.galdarix.rrs.mecv.client.R;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.ItemListHolder2;
import unnamed.Request2;
import unnamed.ServiceException;
import unnamed.TradeResult2;

//刷新监听
class FinishedRefreshCallback implements CallResult.ResultListener
{
    final FinishedFragment fragment;

    FinishedRefreshCallback(FinishedFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(long l, long l1, boolean flag)
    {
    }

    @Override
    public void onData(Counter counter, Request2 request2)
    {
        //刷新完成
        fragment.listView.onRefreshComplete();
    }

    @Override
    public void onValue(Object obj)
    {
        // Clearing depends on the fragment's isRefreshing flag, which a pull-up sets to false, so
        // pages loaded that way are appended after the rows already held.
        if(fragment.isRefreshing)
            fragment.orders.clear();
        //刷新完成
        fragment.listView.onRefreshComplete();
        fragment.orderResponse = (ItemListHolder2)obj;
        if(fragment.orderResponse.getItems().size() > 0)
        {
            //循环添加进去,list1.addAll(list2),它是不会改变list2的
            for (TradeResult2 i : fragment.orderResponse.getItems())
            {
                fragment.orders.add(i);
            }

            // true is passed whether or not orders was just cleared.
            fragment.updateAdapter(true);
        }
        //判断订单集合大小不等于0
        if(fragment.orders.size() != 0)
        {
            //设置列表可以上拉加载和下拉刷新
            fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
            //隐藏无数据的View
            fragment.layoutNoData.setVisibility(View.GONE);
        }
        else
        {
            //禁用上拉加载和下拉刷新
            fragment.listView.setMode(PullToRefreshBase.Mode.DISABLED);
            // The empty state shows only when orders is still empty after the merge, and both
            // pulls are disabled so the list cannot be pulled to reload.
            fragment.layoutNoData.setVisibility(View.VISIBLE);
            fragment.noDataImg.setImageResource(R.drawable.complete_icon);
            fragment.noDataTxt.setText("你还没有已完成的订单");
        }
    }

    @Override
    public void onComplete()
    {
    }

    @Override
    public void onError(ServiceException serviceexception)
    {
        //刷新完成
        fragment.listView.onRefreshComplete();
    }
}
