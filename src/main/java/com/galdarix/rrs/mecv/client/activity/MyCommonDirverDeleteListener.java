/*
 * Confirms the deletion of one common driver: it passes the getCustCarsId value of the chosen
 * driver to deleteCommonDriver, then closes the dialog.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class MyCommonDirverDeleteListener implements DialogInterface.OnClickListener
{
	final MyCommonDirverLongClickListener parent;
	final int position;

	MyCommonDirverDeleteListener(MyCommonDirverLongClickListener parent,
			int position)
	{
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// List positions are offset by one from drivers; for example, a long press at position 3
		// deletes drivers.get(2).
		this.parent.activity
				.deleteCommonDriver(this.parent.activity.drivers.get(
						this.position - 1).getCustCarsId());
		dialog.dismiss();
	}
}
