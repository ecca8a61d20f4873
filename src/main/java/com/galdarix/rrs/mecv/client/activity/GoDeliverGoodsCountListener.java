/*
 * Keeps the activity's goodsCount equal to the value of the plus/minus counter each time the
 * counter reports a change.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import com.galdarix.rrs.framework.ui.AddAndSubView;

class GoDeliverGoodsCountListener implements AddAndSubView.AddSubListener {
	final GoDeliverGoodsTwoActivity activity;

	GoDeliverGoodsCountListener(GoDeliverGoodsTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCountChanged(View v, int value) {
		activity.goodsCount = value;
	}
}
