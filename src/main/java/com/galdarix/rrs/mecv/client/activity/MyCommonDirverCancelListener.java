/*
 * Cancel button handler for the delete dialog built by MyCommonDirverLongClickListener; it only
 * dismisses the dialog and deletes nothing.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class MyCommonDirverCancelListener implements DialogInterface.OnClickListener
{
	final MyCommonDirverLongClickListener listener;

	MyCommonDirverCancelListener(MyCommonDirverLongClickListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
