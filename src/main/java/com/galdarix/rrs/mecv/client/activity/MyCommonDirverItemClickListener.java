/*
 * On a tap of a driver row, passes that row's getDTel value to the adapter's listener through
 * onSelected.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import unnamed.CarRecord;

class MyCommonDirverItemClickListener implements View.OnClickListener
{
	final MyCommonDirverActivity.DriverAdapter holder;
	final CarRecord item;

	MyCommonDirverItemClickListener(MyCommonDirverActivity.DriverAdapter holder,
			CarRecord item)
	{
		this.holder = holder;
		this.item = item;
	}

	@Override
	public void onClick(View v)
	{
		this.holder.listener.onSelected(this.item.getDTel());
	}
}
