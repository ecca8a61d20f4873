/*
 * Scrolls the activity's svGoDelive ScrollView to its bottom edge each time it runs.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.widget.ScrollView;

class GoDeliverGoodsScrollRunnable implements Runnable
{
	final GoDeliverGoodsOneActivity activity;

	GoDeliverGoodsScrollRunnable(GoDeliverGoodsOneActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		// 滚动到底部
		this.activity.svGoDelive.fullScroll(ScrollView.FOCUS_DOWN);
	}
}
