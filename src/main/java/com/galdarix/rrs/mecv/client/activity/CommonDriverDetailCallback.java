/*
 * Handles the result of a request to remove a driver from favorites. On success it clears the
 * detail's removingFavorite flag, shows a toast, sets favoriteFlag to "2" and restores the collect
 * icon and label on pageBtnAction. onValue and onData run the same steps, so either success path
 * leaves the page in the same state. onError only clears the flag and leaves favoriteFlag and the
 * button unchanged.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;

import unnamed.Counter;
import unnamed.CallResult;
import unnamed.Request2;
import unnamed.ServiceException;

class CommonDriverDetailCallback implements CallResult.ResultListener
{
	final CommonDriverDetail detail;

	CommonDriverDetailCallback(CommonDriverDetail detail)
	{
		this.detail = detail;
	}

	@Override
	public void onProgress(long current, long total, boolean isUpload)
	{
	}

	@Override
	public void onValue(Object obj)
	{
		// 收藏按钮不可点击状态设为false
		this.detail.removingFavorite = false;

		ToastUtils.postToast("已删除该常用司机");

		// 已收藏状态设为false
		this.detail.favoriteFlag = "2";

		// 还原收藏按钮显示
		this.detail.pageBtnAction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.collect_icon, 0, 0, 0);
		// The 16-pixel left padding makes room for the icon restored above; the add callback sets
		// the padding back to 0 when it removes the icon.
		this.detail.pageBtnAction.setPadding(16, 0, 0, 0);
		this.detail.pageBtnAction.setText("收藏  ");
	}

	@Override
	public void onError(ServiceException exception)
	{
		// 收藏按钮不可点击状态设为false
		this.detail.removingFavorite = false;
	}

	@Override
	public void onComplete()
	{
	}

	@Override
	public void onData(Counter counter, Request2 request)
	{
		// 收藏按钮不可点击状态设为false
		this.detail.removingFavorite = false;

		ToastUtils.postToast("已删除该常用司机");

		// 已收藏状态设为false
		this.detail.favoriteFlag = "2";

		// 还原收藏按钮显示
		this.detail.pageBtnAction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.collect_icon, 0, 0, 0);
		this.detail.pageBtnAction.setPadding(16, 0, 0, 0);
		this.detail.pageBtnAction.setText("收藏  ");
	}
}
