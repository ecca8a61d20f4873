/*
 * On click, opens the CommonDriverAdd screen from the common driver list; the list activity stays
 * on the back stack beneath it.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.view.View;

class MyCommonDirverAddClickListener implements View.OnClickListener
{
	final MyCommonDirverActivity activity;

	MyCommonDirverAddClickListener(MyCommonDirverActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(this.activity, CommonDriverAdd.class);
		this.activity.startActivity(intent);
	}
}
