/*
 * Handles the result of a request to add a driver to favorites. On success it clears
 * addingFavorite, shows a toast, reloads the driver through loadDriverInfo and changes
 * pageBtnAction to a plain "已收藏" label with no icon. onValue and onData do the same. onError only
 * clears the flag.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.ServiceException;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.CallResult;

class CommonDriverDetailCollectCallback implements CallResult.ResultListener
{
	final CommonDriverDetail detail;

	CommonDriverDetailCollectCallback(CommonDriverDetail detail)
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
		this.detail.addingFavorite = false;

		ToastUtils.postToast("收藏成功....");

		this.detail.loadDriverInfo();

		// 更新收藏按钮显示
		this.detail.pageBtnAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		// Zero padding undoes the 16-pixel left padding that the remove callback sets for the
		// icon.
		this.detail.pageBtnAction.setPadding(0, 0, 0, 0);
		this.detail.pageBtnAction.setText("已收藏");
	}

	@Override
	public void onError(ServiceException exception)
	{
		// 收藏按钮不可点击状态设为false
		this.detail.addingFavorite = false;
	}

	@Override
	public void onComplete()
	{
	}

	@Override
	public void onData(Counter counter, Request2 request)
	{
		// 收藏按钮不可点击状态设为false
		this.detail.addingFavorite = false;

		ToastUtils.postToast("收藏成功....");

		this.detail.loadDriverInfo();

		// 更新收藏按钮显示
		this.detail.pageBtnAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		this.detail.pageBtnAction.setPadding(0, 0, 0, 0);
		this.detail.pageBtnAction.setText("已收藏");
	}
}
