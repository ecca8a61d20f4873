/*
 * Handles taps on the processing-orders list. It marks the tapped order as viewed, then opens the
 * order-detail screen with request code 8194 for product types "01" and "08". Orders of other
 * types are only marked.
 */
package com.galdarix.rrs.mecv.client.myorder;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galdarix.rrs.mecv.client.activity.OrderDetailActivity;

import unnamed.TradeList;

class ProcessingItemClickListener implements AdapterView.OnItemClickListener {
    final OrderListProcessingFragment fragment;

    ProcessingItemClickListener(OrderListProcessingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The click position minus one is the index into the fragment's last reply, so response
        // must already be set when a row is tapped.
        fragment.response.getItems().get(i - 1).markViewed();
        TradeList item = fragment.response.getItems().get(i - 1);
        Intent intent = null;
        if(fragment.response.getItems().get(i - 1).getPType().equals("01")){
            intent = OrderDetailActivity.newIntent(fragment.getActivity(), item);

        }else if(fragment.response.getItems().get(i - 1).getPType().equals("08")){

            intent = OrderDetailActivity.newIntent(fragment.getActivity(), item);
        }


        if (intent != null) {
            fragment.startActivityForResult(intent, 8194);
        }
    }
}
