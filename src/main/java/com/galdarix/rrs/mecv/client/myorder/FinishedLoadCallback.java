/*
 * Applies one page of finished orders from a service call to the FinishedFragment's shared state.
 * On success it clears the fragment's orders when isRefreshing is set, appends the page and
 * updates the adapter with loadMore. It then switches between the pull-enabled list and the
 * empty-state view. On failure it stops the refresh indicator and steps pageNo back so the failed
 * page is asked for again.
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

//完成数据加载完回调监听器
class FinishedLoadCallback implements CallResult.ResultListener
{
    //定义fragment对象,因为在内部类中，去定义fragment对象类，这样就可以去跟fragment里面进行交互
    final FinishedFragment fragment;
    //表示是否加载更多
    final boolean loadMore;

    //它的构造方法
    FinishedLoadCallback(FinishedFragment fragment, boolean loadMore)
    {
        this.fragment = fragment;
        this.loadMore = loadMore;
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

    /**
     * obj is cast to ItemListHolder2 without a check. An empty page skips updateAdapter, and the
     * empty state then depends only on what orders already holds, so an empty load-more page keeps
     * the earlier rows visible.
     */
    @Override
    public void onValue(Object obj)
    {
        //isRefreshing为true说明是刷新,需要清除原来的数据源
        if(fragment.isRefreshing)
            fragment.orders.clear();
        //刷新完成
        fragment.listView.onRefreshComplete();
        //进行类型转换
        fragment.orderResponse = (ItemListHolder2)obj;
        //判断订单列表不等于0
        if(fragment.orderResponse.getItems().size() > 0)
        {
            //循环添加进去,list1.addAll(list2),它是不会改变list2的
            for (TradeResult2 i : fragment.orderResponse.getItems())
            {
                //把它加进去,然后在使用到这个集合
                fragment.orders.add(i);
            }

            //刷新适配器,如果执行了上面,其实orders集合里面已经有了值,这个方法是用来刷新适配器
            fragment.updateAdapter(loadMore);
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
            fragment.layoutNoData.setVisibility(View.VISIBLE);
            //显示已完成的图标
            fragment.noDataImg.setImageResource(R.drawable.complete_icon);
            //设置文字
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
        // Only pages above 1 are rolled back: a failed page 3 leaves pageNo at 2, and the next
        // pull-up increments it to 3 again; a failed page 1 stays at 1.
        if (fragment.pageNo > 1) {
            fragment.pageNo--;
        }
    }
}
