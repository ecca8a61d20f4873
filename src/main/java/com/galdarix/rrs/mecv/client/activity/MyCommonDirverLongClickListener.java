/*
 * On a long press of a list item, builds and shows an IosDialog. Its "删除" button deletes the
 * driver at that position, and its "取消" button only closes the dialog.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.AdapterView;

import com.galdarix.rrs.framework.widget.IosDialog;

class MyCommonDirverLongClickListener implements AdapterView.OnItemLongClickListener
{
	final MyCommonDirverActivity activity;

	MyCommonDirverLongClickListener(MyCommonDirverActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			final int position, long id)
	{
		IosDialog.Builder builder = new IosDialog.Builder(this.activity);
		builder.setTitle("删除");
		builder.setMessage("删除司机").setNegativeButton("删除",
				new MyCommonDirverDeleteListener(this, position))
				.setPositiveButton("取消", new MyCommonDirverCancelListener(this));
		builder.create().show();
		// Returning true consumes the long press, so no ordinary item click fires after it.
		return true;
	}
}
