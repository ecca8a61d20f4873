/*
 * Handles a tap on the coupon list. Only coupons whose state is "01" can be picked; any other
 * coupon gets a toast. A pick toggles the adapter's selection, then checks the shared
 * CouponAdapter.checkedStates for any selected coupon. It returns either that coupon's amount and
 * id or "0" and "" with RESULT_OK, then finishes.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.adapter.CouponAdapter;

class SelectCouponsItemClickListener implements AdapterView.OnItemClickListener
{
	final SelectCouponsActivity activity;

	SelectCouponsItemClickListener(SelectCouponsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{
		// Positions are offset by one from coupons; for example, a tap at position 2 reads
		// coupons.get(1).
		if (this.activity.coupons.get(position - 1).getState().equals("01"))
		{
			this.activity.couponAdapter.toggleSelection(position - 1);

			// couponId serves as a flag here: "0" means no entry is checked, and "1" means at
			// least one entry in checkedStates equals "1".
			this.activity.couponId = "0";
			for (int i = 0; i < CouponAdapter.checkedStates.size(); i++)
			{
				if (CouponAdapter.checkedStates.get(i).equals("1"))
				{
					this.activity.couponId = "1";
				}
			}

			Log.i("choosestate", this.activity.couponId);

			if (this.activity.couponId.equals("1"))
			{
				this.activity.resultIntent.putExtra("CouponsPrice",
						this.activity.coupons.get(position - 1)
								.getCouponAmounts());
				this.activity.resultIntent.putExtra("CouponsId",
						this.activity.coupons.get(position - 1).getCouponId());
			}
			else
			{
				// When no entry is "1", the result reports a price of "0" and an empty id.
				this.activity.resultIntent.putExtra("CouponsPrice", "0");
				this.activity.resultIntent.putExtra("CouponsId", "");
			}

			// VALUEAction carries the zero-based coupon index in both branches.
			this.activity.resultIntent.putExtra("VALUEAction", position - 1);
			this.activity.setResult(Activity.RESULT_OK,
					this.activity.resultIntent);

			this.activity.finish();
		}
		else
		{
			ToastUtils.postToast("该优惠券已经使用,请选择未使用过的优惠券");
		}
	}
}
