/*
 * Click handler for the guide's go button; it starts the home pager activity, using the guide
 * activity it holds as the launching context.
 */
package com.galdarix.rrs.mecv.client.guide;

import android.content.Intent;
import android.view.View;

import com.galdarix.rrs.mecv.client.home.HomePagerActivity;

class GoHomeListener implements View.OnClickListener {

	final GuideActivity activity;
    GoHomeListener(GuideActivity activity) {
        this.activity = activity;
    }
    @Override
	public void onClick(View v) {
        Intent intent = new Intent(activity, HomePagerActivity.class);
        activity.startActivity(intent);
    }
}
