/*
 * Shows the coupons from a coupon response when there are any. Otherwise it posts a toast
 * explaining that none can be used. Errors and progress are ignored.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.text.TextUtils;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.CallResult;
import unnamed.CouponResponse;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class SelectCouponsCallback implements CallResult.ResultListener {

	final SelectCouponsActivity activity;

	SelectCouponsCallback(SelectCouponsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgress(long downloadedBytes, long totalBytes, boolean firstTime) {
	}

	@Override
	public void onValue(Object tag) {
		activity.response = (CouponResponse) tag;
		if (activity.response.getCoupons() != null && activity.response.getCoupons().size() > 0) {
			activity.showCoupons();
		} else if (activity.response != null && !TextUtils.isEmpty(activity.response.getCode()) && activity.response.getCode().equals("OPT02")) {

			ToastUtils.postToast("该地区优惠券暂时不可使用，敬请期待！");
		} else {
			ToastUtils.postToast("没有可用优惠券");
		}

	}

	@Override
	public void onError(ServiceException error) {

	}

	@Override
	public void onData(Counter tag, Request2 request) {
		// An onData reply is treated as having no coupons and posts the same generic toast.
		ToastUtils.postToast("没有可用优惠券");

	}

	@Override
	public void onComplete() {

	}
}
