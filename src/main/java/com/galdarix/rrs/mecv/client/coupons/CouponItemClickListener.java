/*
 * Handles taps on the selectable coupon list: a coupon with state "01" has its check toggled, and
 * then the clicked coupon's amount and id, or "0" and an empty id, go back to the calling activity
 * as its result before it finishes; any other state only shows a toast.
 */
package com.galdarix.rrs.mecv.client.coupons;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.adapter.CouponAdapter;

class CouponItemClickListener implements AdapterView.OnItemClickListener {
	final CouponListFragment fragment;
	final CouponAdapter adapter;

	CouponItemClickListener(CouponListFragment fragment, CouponAdapter adapter) {
		this.fragment = fragment;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The index is position minus one, so a tap at position 0 would ask for index -1 and
		// throw.
		if (fragment.coupons.get(position - 1).getState().equals("01")) {
			adapter.toggleSelection(position - 1);

			// Stays "0" unless some entry of the shared static checkedStates list is "1" after the
			// toggle, so an empty list also leaves it "0".
			fragment.hasSelected = "0";
			for (int i = 0; i < CouponAdapter.checkedStates.size(); i++) {
				if (CouponAdapter.checkedStates.get(i).equals("1")) {
					fragment.hasSelected = "1";
				}
			}

			Intent intent = new Intent();

			if (fragment.hasSelected.equals("1")) {//有选中状态
				intent.putExtra("CouponsPrice", fragment.coupons.get(position - 1).getCouponAmounts());
				intent.putExtra("CouponsId", fragment.coupons.get(position - 1).getCouponId());
			} else {
				intent.putExtra("CouponsPrice", "0");
				intent.putExtra("CouponsId", "");
			}
			fragment.activity.setResult(Activity.RESULT_OK, intent);
			fragment.activity.finish();
		} else {
			ToastUtils.postToast("该优惠券已经使用,请选择未使用过的优惠券");
		}
	}

}
