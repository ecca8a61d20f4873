/*
 * Centres the map camera at zoom level 14, on the account's stored position or, when the stored
 * latitude is 0, on a fixed fallback point.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.galdarix.rrs.mecv.client.account.UserAccount;

class MainActivityLocateClickListener implements View.OnClickListener
{
	final MainActivity activity;

	MainActivityLocateClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		LatLng latlng;
		// A latitude of exactly 0 counts as no position known; the longitude is not checked.
		if (UserAccount.getInstance().getLat() == 0)
		{
			latlng = new LatLng(36.132202, 120.418788);
		}
		else
		{
			latlng = new LatLng(UserAccount.getInstance().getLat(),
					UserAccount.getInstance().getLng());
		}

		// 设置中心点和缩放比例
		this.activity.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
				latlng, 14));
	}
}
