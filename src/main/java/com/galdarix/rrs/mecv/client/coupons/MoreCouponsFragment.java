/*
 * Sends no request: it inflates the same coupon layout as CouponListFragment, hides the list and
 * shows the empty-state layout straight away, so this tab always reads as having no data.
 */
package com.galdarix.rrs.mecv.client.coupons;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdarix.rrs.mecv.client.R;

/**
 * 不加载数据，只显示无数据提示
 */
public class MoreCouponsFragment extends Fragment {

	protected View rootView;
	protected MyCouponsActivity activity;

	private PullToRefreshListView listView;
	private RelativeLayout noDataLayout;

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

		// The list is never given an adapter here; only this visibility swap makes the tab show
		// the no-data view.
		listView.setVisibility(View.GONE);
		noDataLayout.setVisibility(View.VISIBLE);

		return rootView;
	}

}
