/*
 * Click handler that opens the rating screen for one order, recording that order on the fragment
 * before launching JudgeActivity with its id.
 */
package com.galdarix.rrs.mecv.client.myorder;

import android.content.Intent;
import android.view.View;

import com.galdarix.rrs.mecv.client.activity.JudgeActivity;

import unnamed.TradeResult2;

class JudgeClickListener implements View.OnClickListener {

    final FinishedFragment.OrderAdapter owner;
    final TradeResult2 order;

    JudgeClickListener(FinishedFragment.OrderAdapter owner, TradeResult2 order) {
        this.owner = owner;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.ratingOrder = order;
        Intent intent = JudgeActivity.newIntent(owner.fragment.getActivity(), order.getOrderId());
        // Request code 8195 comes back to the fragment's onActivityResult for this launch.
        owner.fragment.startActivityForResult(intent, 8195);
    }

}
