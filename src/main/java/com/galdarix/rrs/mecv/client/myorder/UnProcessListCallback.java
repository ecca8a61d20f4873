/*
 * Fills the fragment's pending-order list from an OrderListResponse. When the response carries
 * orders, it hides the empty view, replaces the fragment's orders with them and rebuilds the list
 * through initListView. Otherwise it shows the empty-state image and text and hides the list.
 * Progress, completion and errors are ignored, so a failed request leaves the screen as it was.
 */
package com.galdarix.rrs.mecv.client.myorder;

import android.view.View;

import com.galdarix.rrs.mecv.client.R;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.OrderListResponse;
import unnamed.Request2;
import unnamed.ServiceException;

//未处理订单列表的监听器类
class UnProcessListCallback implements CallResult.ResultListener
{
    //维护一个fragment的引用
    final OrderListUnProcessFragment fragment;

    //监听器的构造方法
    UnProcessListCallback(OrderListUnProcessFragment fragment)
    {
        this.fragment = fragment;
    }

    //没有进度
    @Override
    public void onProgress(long l, long l1, boolean flag)
    {
    }

    @Override
    public void onData(Counter counter, Request2 request2)
    {
    }

    /**
     * A null orders list is treated the same as an empty one; obj must be an OrderListResponse or
     * the cast throws.
     */
    @Override
    public void onValue(Object obj)
    {
        //参数obj是调用者传递进来的,这里进行重新赋值
        fragment.response = (OrderListResponse)obj;
        //判断订单列表不为空
        if(fragment.response.getOrders() != null && fragment.response.getOrders().size() != 0)
        {
            //隐藏无数据View
            fragment.layoutNoData.setVisibility(View.GONE);
            //清空数据源
            fragment.orders.clear();
            //添加数据
            fragment.orders.addAll(fragment.response.getOrders());
            //初始化适配器
            fragment.initListView();
        }
        else
        {
            //无数据时显示提示View
            fragment.layoutNoData.setVisibility(View.VISIBLE);
            fragment.noDataImg.setImageResource(R.drawable.single_icon);
            fragment.noDataTxt.setText("你还没有派单中的订单");
            //影藏listView
            fragment.listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onComplete()
    {
    }

    @Override
    public void onError(ServiceException serviceexception)
    {
    }
    
}
