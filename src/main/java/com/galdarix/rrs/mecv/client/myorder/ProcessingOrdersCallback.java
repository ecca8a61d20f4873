/*
 * Receives the processing-orders reply and updates the fragment. A non-empty page replaces the
 * fragment's orders, rebuilds the list adapter and hides the empty-state panel. An empty page
 * shows that panel with an icon and a message. The completion, progress, raw-data and error
 * callbacks do nothing.
 */
package com.galdarix.rrs.mecv.client.myorder;

import android.view.View;

import com.galdarix.rrs.mecv.client.R;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.PageResponse;
import unnamed.Request2;
import unnamed.ServiceException;

class ProcessingOrdersCallback implements CallResult.ResultListener {
    final OrderListProcessingFragment fragment;

    ProcessingOrdersCallback(OrderListProcessingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValue(Object value) {
        // The reply is stored before the size check, so item taps read this page even when it is
        // empty.
        fragment.response = (PageResponse) value;
        if(fragment.response.getItems().size()>0){//有待配送
            fragment.orders.clear();
            fragment.orders.addAll(fragment.response.getItems());
            fragment.initListView();
            fragment.layoutNoData.setVisibility(View.GONE);
        }else{
            // An empty page leaves the previous orders and adapter as they were and only changes
            // the empty-state views.
            fragment.layoutNoData.setVisibility(View.VISIBLE);
            fragment.noDataImg.setImageResource(R.drawable.conduct_icon);
            fragment.noDataTxt.setText("你还没有进行中的订单");
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onData(Counter counter, Request2 request) {

    }

    @Override
    public void onProgress(long progress, long total, boolean done) {

    }

    @Override
    public void onError(ServiceException e) {

    }
}
