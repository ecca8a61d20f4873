package com.galdarix.rrs.mecv.client.activity;

import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;

import com.galdarix.rrs.mecv.MyApp;

import java.util.concurrent.ExecutionException;

import com.bumptech.glide.Glide;
import unnamed.PageInfo;

class MainActivityLoadRunnable implements Runnable
{
	final MainActivity activity;

	MainActivityLoadRunnable(MainActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Each image load blocks on get(), so this must run off the main thread. It walks driverList
	 * once.
	 */
	public void run()
	{
		for (PageInfo driver : this.activity.driverList.getItems())
		{
			// A driver with an empty avatar URL gets no marker message at all.
			if (!TextUtils.isEmpty(driver.getAvatarUrl()))
			{
				Bitmap bmp = null;
				try
				{
					// The avatar URL is loaded as the image source, and each icon is fetched as a
					// 50 by 50 bitmap.
					bmp = (Bitmap) Glide
							.with(MyApp.getInstance())
							.load(driver.getAvatarUrl())
							.asBitmap().into(50, 50).get();

					// 保存司机数据
					MainActivity.MarkerData markerData = new MainActivity.MarkerData();
					markerData.driver = driver;
					markerData.icon = bmp;

					Message msg = new Message();
					msg.what = 0;
					msg.obj = markerData;

					// Each driver gets one message with what 0. A failed load skips only that
					// driver.
					this.activity.handler.sendMessage(msg);
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
				catch (ExecutionException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
}
