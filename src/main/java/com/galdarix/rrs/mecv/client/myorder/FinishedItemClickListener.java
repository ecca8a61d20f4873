/*
 * Opens the order detail screen for a tapped row of the finished-orders list. It marks that order
 * read and keeps it on the fragment as ratingOrder, then starts the detail activity for a result
 * with request code 8195.
 */
package com.galdarix.rrs.mecv.client.myorder;

import android.view.View;
import android.widget.AdapterView;

import com.galdarix.rrs.mecv.client.activity.OrderDetailActivity;

//finished列表的监听器
class FinishedItemClickListener implements AdapterView.OnItemClickListener
{
    //定义fragment对象,因为在内部类中，去定义fragment对象类，这样就可以去跟fragment里面进行交互
    final FinishedFragment fragment;

    //他的构造方法
    FinishedItemClickListener(FinishedFragment finishedfragment)
    {
        fragment = finishedfragment;
    }

    //它表示,点击哪一条
    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        //得到当前点击的哪一条，因为订单有很多条
        fragment.orders.get(i - 1).markAsRead();
        // The list position is shifted by one, so position 1 maps to orders.get(0); position 0
        // would index -1 and throw.
        fragment.ratingOrder = fragment.orders.get(i - 1);
        if(fragment.orders.get(i - 1).getType().equals("08"))
            fragment.startActivityForResult(OrderDetailActivity.newIntent(fragment.getActivity(), fragment.ratingOrder), 8195);
        else
            fragment.startActivityForResult(OrderDetailActivity.newIntent(fragment.getActivity(), fragment.ratingOrder), 8195);
    }
}
