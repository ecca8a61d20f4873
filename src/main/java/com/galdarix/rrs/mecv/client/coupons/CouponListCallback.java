/*
 * Receives the coupon request result for CouponListFragment and casts it to the response type that
 * loadCoupons asked for; both sides choose by the same static MyCouponsActivity.isFromMain flag,
 * so they must agree or the cast throws, while errors, progress and completion are ignored.
 */
package com.galdarix.rrs.mecv.client.coupons;

import android.view.View;

import unnamed.CallResult;
import unnamed.CouponListResponse;
import unnamed.Counter;
import unnamed.CouponResponse;
import unnamed.Request2;
import unnamed.ServiceException;

class CouponListCallback implements CallResult.ResultListener {

	final CouponListFragment fragment;

	CouponListCallback(CouponListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onValue(Object result) {
		if (MyCouponsActivity.isFromMain) {
			fragment.pagedCouponsResult = (CouponListResponse) result;
			// Only the browsing path checks for an empty list; the selection path renders whatever
			// arrives.
			if (fragment.pagedCouponsResult.getCouponList().size() > 0) {//有优惠券
				fragment.showCoupons();
			} else {
				fragment.listView.setVisibility(View.GONE);
				fragment.noDataLayout.setVisibility(View.VISIBLE);
			}
		} else {
			fragment.couponsResult = (CouponResponse) result;

			fragment.showCoupons();
		}
	}

	@Override
	public void onData(Counter c, Request2 request) {

	}

	@Override
	public void onComplete() {

	}

	@Override
	public void onProgress(long warnPer, long persend, boolean isDown) {

	}

	@Override
	public void onError(ServiceException exceptioncode) {

	}

}
