/*
 * Click handler that closes the main activity through finish.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

class MainActivityBackListener implements View.OnClickListener {
	final MainActivity activity;

	MainActivityBackListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
