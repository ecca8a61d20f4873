/*
 * Starts the pay-type screen for one pending order. On click it copies fields of the TradeItem it
 * was built with into a new CarOrder and hands that to ChoicePayTypeActivity as the serializable
 * "order" extra, launched from the adapter's fragment.
 */
package com.galdarix.rrs.mecv.client.myorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galdarix.rrs.mecv.client.activity.ChoicePayTypeActivity;

import unnamed.CarOrder;
import unnamed.TradeItem;

//处理支付按钮点击事件类
class PayButtonClickListener implements View.OnClickListener
{
    //传递进来的两个参数
    final TradeItem order;
    final OrderListUnProcessFragment.OrderListAdapter holder;

    //监听器的构造方法
    PayButtonClickListener(OrderListUnProcessFragment.OrderListAdapter orderlistadapter, TradeItem tradeitem)
    {
        holder = orderlistadapter;
        order = tradeitem;
    }

    @Override
    public void onClick(View view)
    {
        //跳转到支付的页面
        Intent intent = new Intent(holder.fragment.getHostContext(), ChoicePayTypeActivity.class);
        //创建Bundle对象,进行跳转页面传递参数
        Bundle bundle = new Bundle();
        // A fresh CarOrder is built on each click, so the values are read from the TradeItem at
        // the moment of the tap.
        CarOrder carorder = new CarOrder();
        carorder.setProductType(order.getPType());
        carorder.setOrderId(order.getOrderId());
        carorder.setCarId(order.getCarId());
        carorder.setSubmitDate(order.getSubmitDate());
        carorder.setTakeType(order.getTakeType());
        carorder.setSendX(order.getSendX());
        carorder.setSendY(order.getSendY());
        // The order total price is carried as custAmounts; fields not copied here keep whatever a
        // new CarOrder holds.
        carorder.setCustAmounts(order.getOrderTotalPrice());
        bundle.putSerializable("order", carorder);
        //把数据传递过去
        intent.putExtras(bundle);
        holder.fragment.startActivity(intent);
    }
}
