/*
 * Hosts two coupon tabs and hands the launch parameters to them through static fields. onCreate
 * reads the isFromMain extra and, in selection mode, the pay type and order price, which
 * CouponListFragment reads when it builds its request; the plugin and data callbacks do nothing.
 */
package com.galdarix.rrs.mecv.client.coupons;

import android.os.Bundle;

import com.galdarix.rrs.framework.ui.TabInfo;
import com.galdarix.rrs.mecv.client.R;

import java.util.List;

import unnamed.ActionEvent;

/**
 * 我的优惠券
 */
public class MyCouponsActivity extends BaseTabActivity {

	/**
	 * Static, so it outlives the activity and the latest launch's value is what the fragment and
	 * its callback see.
	 */
	public static boolean isFromMain = false;//是否从首页我的优惠券进入

	public static String payType = "";//订单支付类型
	public static String orderPrice = "";//订单金额

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isFromMain = getIntent().getBooleanExtra("isFromMain", false);
		if (!isFromMain) {
			payType = getIntent().getStringExtra("payType");
			// The price extra must be a whole-number string, e.g. "25" becomes "2500"; a missing
			// or decimal value makes parseInt throw.
			orderPrice = (Integer.parseInt(getIntent().getStringExtra("orderPrice")) * 100) + "";//订单金额单位为分
		}

		setTitle("\u6211\u7684\u4f18\u60e0\u5238");
	}

	@Override
	protected int addTabs(List<TabInfo> tabs) {
		tabs.add(new TabInfo(0, getString(R.string.transport_title), CouponListFragment.class));
		tabs.add(new TabInfo(1, getString(R.string.more_title), MoreCouponsFragment.class));
		return 0;
	}

	@Override
	public void onPluginAttached(ActionEvent actionEvent) {
	}

	@Override
	public void onPluginDetached(ActionEvent actionEvent) {
	}

	@Override
	public void onPluginStarted(ActionEvent actionEvent) {
	}

	@Override
	public void onPluginStopped(ActionEvent actionEvent) {
	}

	@Override
	public void onDataLoaded(String[] arg0) {
	}

	@Override
	public void onDataFailed(String[] arg0) {
	}

	@Override
	public void onResumeData() {
	}

	@Override
	public String[] getTitles() {
		return new String[0];
	}

	@Override
	public void onPageSelected() {
	}

}
