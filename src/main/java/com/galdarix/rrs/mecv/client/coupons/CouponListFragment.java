/*
 * Shows the customer's coupons in one tab of MyCouponsActivity. onCreateView finds the list and
 * empty-state views and calls loadCoupons, which sends one of two requests through the activity;
 * CouponListCallback stores the response in pagedCouponsResult or couponsResult and calls
 * showCoupons. showCoupons copies the entries into coupons and binds a CouponAdapter, wiring
 * CouponItemClickListener only in selection mode. Each step reads the static isFromMain flag
 * again, so all of them assume it keeps the same value between request and response.
 */
package com.galdarix.rrs.mecv.client.coupons;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.activity.MainActivity;
import com.galdarix.rrs.mecv.client.adapter.CouponAdapter;

import java.util.ArrayList;

import unnamed.Coupon;
import unnamed.CouponListResponse;
import unnamed.CouponResponse;
import unnamed.RequestBuilder;

/**
 * 优惠券列表
 */
public class CouponListFragment extends Fragment {

	protected View rootView;
	protected MyCouponsActivity activity;

	/**
	 * Package-private so CouponListCallback can switch between the list and the empty layout.
	 */
	PullToRefreshListView listView;
	RelativeLayout noDataLayout;

	/**
	 * Fixed at page 1 with 100 entries; nothing in this class changes them, so in browsing mode
	 * only the first 100 coupons are requested.
	 */
	private int pageNo = 1;
	private int pageSize = 100;

	/**
	 * Only one of pagedCouponsResult and couponsResult is filled, depending on isFromMain; coupons
	 * is rebuilt by showCoupons and indexed by CouponItemClickListener.
	 */
	CouponListResponse pagedCouponsResult;
	ArrayList<Coupon> coupons;
	CouponResponse couponsResult;
	/**
	 * Set to "1" or "0" by CouponItemClickListener on each tap on a state "01" coupon.
	 */
	String hasSelected = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = (MyCouponsActivity) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_coupons, container, false);

		listView = (PullToRefreshListView) rootView.findViewById(R.id.list);
		noDataLayout = (RelativeLayout) rootView.findViewById(R.id.layout_noData);

		loadCoupons();

		return rootView;
	}

	/**
	 * 加载优惠券
	 */
	private void loadCoupons() {
		// Pull-to-refresh is turned off, so this request runs only once per view creation.
		listView.setMode(PullToRefreshBase.Mode.DISABLED);
		RequestBuilder builder = new RequestBuilder(new CouponListCallback(this));

		if (MyCouponsActivity.isFromMain) {
			builder.addParam("custId", UserAccount.getInstance().getCompanyId());
			builder.addParam("pageNo", "" + pageNo);
			builder.addParam("pageSize", "" + pageSize);
			builder.setServiceCode("303010");
		} else {
			builder.addParam("custId", UserAccount.getInstance().getCompanyId());
			builder.addParam("cityId", UserAccount.getInstance().getCityCode());// 城市
			builder.addParam("orderPrice", MyCouponsActivity.orderPrice);// 订单金额
			builder.addParam("payType", MyCouponsActivity.payType);// 支付类型
			// Any deliveryType other than 1 sends "08".
			if (MainActivity.deliveryType == 1) {
				builder.addParam("productType", "01");
			} else {
				builder.addParam("productType", "08");
			}
			builder.setServiceCode("302028");
		}

		if (MyCouponsActivity.isFromMain) {
			builder.setResponseClass(CouponListResponse.class);// 返回的实体类
		} else {
			builder.setResponseClass(CouponResponse.class);// 返回的实体类
		}

		builder.setCacheable(true);//允许缓存
		activity.sendRequest(builder);// 将请求体传送
	}

	/**
	 * 优惠券列表显示
	 */
	final void showCoupons() {

		coupons = new ArrayList<Coupon>();
		if (MyCouponsActivity.isFromMain) {
			for (int i = 0; i < pagedCouponsResult.getCouponList().size(); i++) {
				Coupon c = new Coupon();
				c.setCouponId(pagedCouponsResult.getCouponList().get(i).getCouponId());
				c.setCouponName(pagedCouponsResult.getCouponList().get(i).getCouponName());
				c.setCouponAmounts(pagedCouponsResult.getCouponList().get(i).getCouponAmounts());
				// Keeps only the first 10 characters of the end date; a shorter or null value
				// throws.
				c.setEndDate(pagedCouponsResult.getCouponList().get(i).getEndDate().substring(0, 10));
				c.setState(pagedCouponsResult.getCouponList().get(i).getState());
				c.setUsingConditions(pagedCouponsResult.getCouponList().get(i).getUsingConditions());
				c.setPayType(pagedCouponsResult.getCouponList().get(i).getPayType());
				coupons.add(c);
			}
		} else {
			for (int i = 0; i < couponsResult.getCoupons().size(); i++) {
				Coupon c = new Coupon();
				// Elements are cast to Coupon, so the list must hold Coupon objects.
				c.setCouponId(((Coupon) couponsResult.getCoupons().get(i)).getCouponId());
				c.setCouponName(((Coupon) couponsResult.getCoupons().get(i)).getCouponName());
				c.setCouponAmounts(((Coupon) couponsResult.getCoupons().get(i)).getCouponAmounts());
				c.setEndDate(((Coupon) couponsResult.getCoupons().get(i)).getEndDate().substring(0, 10));
				c.setUsingConditions(((Coupon) couponsResult.getCoupons().get(i)).getUsingConditions());
				c.setState(((Coupon) couponsResult.getCoupons().get(i)).getState());
				c.setPayType(((Coupon) couponsResult.getCoupons().get(i)).getPayType());
				coupons.add(c);
			}
		}

		CouponAdapter adapter = new CouponAdapter(activity, coupons);
		if (MyCouponsActivity.isFromMain) {
			// Browsing mode hides the check boxes and clears the click listener, so coupons there
			// cannot be picked.
			adapter.hideCheckBoxes();
		}
		listView.setAdapter(adapter);
		if (!MyCouponsActivity.isFromMain) {
			listView.setOnItemClickListener(new CouponItemClickListener(this, adapter));
		} else {
			listView.setOnItemClickListener(null);
		}
	}

}
