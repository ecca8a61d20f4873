/*
 * Starts the MyCommon activity each time the bound view is clicked, using a plain intent with no
 * extras.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.view.View;

class MyCommonfirstClickListener implements View.OnClickListener
{
	final MyCommonfirstActivity activity;

	MyCommonfirstClickListener(MyCommonfirstActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(this.activity, MyCommon.class);
		this.activity.startActivity(intent);
	}
}
