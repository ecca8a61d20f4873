/*
 * Dialog button handler on the delivery screen that only closes the dialog and leaves the activity
 * open, whichever button index it gets.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class GoDeliverGoodsDismissListener implements DialogInterface.OnClickListener
{
	final GoDeliverGoodsOneActivity activity;

	GoDeliverGoodsDismissListener(GoDeliverGoodsOneActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// 关闭提示框
		dialog.dismiss();
	}
}
