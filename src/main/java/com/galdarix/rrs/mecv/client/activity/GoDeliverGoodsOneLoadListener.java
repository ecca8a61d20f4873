/*
 * Handles loading the car type list on the first delivery step. A list with at least one item
 * leads to selectDefaultCarType. A null or empty list shows a toast and closes the page. An error
 * calls resetSummary instead.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.Counter;
import unnamed.ItemListResponse;
import unnamed.Request2;
import unnamed.CallResult;
import unnamed.ServiceException;

class GoDeliverGoodsOneLoadListener implements CallResult.ResultListener
{
	final GoDeliverGoodsOneActivity activity;

	GoDeliverGoodsOneLoadListener(GoDeliverGoodsOneActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onProgress(long current, long total, boolean isUpload)
	{
	}

	@Override
	public void onValue(Object obj)
	{
		// 取得车型列表信息
		this.activity.carTypeList = (ItemListResponse) obj;

		// The null check comes first, so getItems is never called on a null response; a size of 0
		// takes the else branch.
		if ((this.activity.carTypeList != null) && (this.activity.carTypeList.getItems().size() >= 1))
		{
			// 选择默认车型
			this.activity.selectDefaultCarType();
		}
		else
		{
			// 提示消息
			ToastUtils.postToast("未配置产品包，不能发货");
			// 关闭发货页
			this.activity.finish();
		}
	}

	@Override
	public void onError(ServiceException exception)
	{
		// On failure only the summary is reset; the page stays open.
		this.activity.resetSummary();
	}

	@Override
	public void onComplete()
	{
	}

	@Override
	public void onData(Counter counter, Request2 request)
	{

	}
}
