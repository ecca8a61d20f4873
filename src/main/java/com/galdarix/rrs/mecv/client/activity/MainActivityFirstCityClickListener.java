/*
 * Selects the first tab on the main map when dayOpen is true. It shows firstImage, hides
 * secondImage, colours the two labels, sets isDayTab to true and asks the activity to refresh the
 * map. When dayOpen is false it only shows a toast, and no view or flag changes.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galdarix.rrs.mecv.client.R;

class MainActivityFirstCityClickListener implements View.OnClickListener
{
	final MainActivity activity;
	final ImageView firstImage;
	final ImageView secondImage;
	final TextView firstText;
	final TextView secondText;

	MainActivityFirstCityClickListener(MainActivity activity,
			ImageView firstImage, ImageView secondImage, TextView firstText,
			TextView secondText)
	{
		this.activity = activity;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	@Override
	public void onClick(View view)
	{
		if (!this.activity.dayOpen)
		{
			Toast.makeText(this.activity, "当前城市尚未开通，敬请期待", Toast.LENGTH_SHORT)
					.show();
		}
		else
		{
			firstImage.setVisibility(View.VISIBLE);
			// INVISIBLE hides secondImage but keeps its space, so the layout does not shift
			// between tabs.
			secondImage.setVisibility(View.INVISIBLE);

			firstText.setTextColor(this.activity.getResources().getColor(
					R.color.dd584f));
			secondText.setTextColor(this.activity.getResources().getColor(
					R.color.c606368));

			// Because isDayTab is set before refreshMapState, the refresh runs with the new tab
			// already recorded.
			this.activity.isDayTab = true;

			this.activity.refreshMapState();
		}
	}
}
