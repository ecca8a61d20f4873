package com.galdarix.rrs.mecv.client.coupons;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.ui.TabInfo;
import com.galdarix.rrs.mecv.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab host: a TabLayout over a ViewPager whose pages are the fragments of the TabInfo list that
 * the subclass fills in addTabs. getTitles, when not empty, names the tabs in place of the TabInfo
 * titles.
 */
public abstract class BaseTabActivity extends BaseActivity {

	protected TabLayout tabLayout;
	protected ViewPager viewPager;
	protected final List<TabInfo> tabs = new ArrayList<TabInfo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_tab);
		tabLayout = (TabLayout) findViewById(R.id.tabs);
		viewPager = (ViewPager) findViewById(R.id.pager);
		int current = addTabs(tabs);
		viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
		tabLayout.setupWithViewPager(viewPager);
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				BaseTabActivity.this.onPageSelected();
			}
		});
		viewPager.setCurrentItem(current);
	}

	@Override
	protected void onResume() {
		super.onResume();
		onResumeData();
	}

	/**
	 * Adds the tabs in order and returns the index of the tab to show first.
	 */
	protected abstract int addTabs(List<TabInfo> tabs);

	public abstract String[] getTitles();

	public abstract void onPageSelected();

	public abstract void onResumeData();

	public abstract void onDataLoaded(String[] data);

	public abstract void onDataFailed(String[] data);

	@Override
	public void onPermissionsGranted(String[] permissions) {
	}

	@Override
	public void onPermissionsDenied(String[] permissions) {
	}

	@Override
	public String[] getRequiredPermissions() {
		return new String[0];
	}

	@Override
	public void onNetworkConnected() {
	}

	@Override
	public void onNetworkDisconnected() {
	}

	class TabPagerAdapter extends FragmentPagerAdapter {

		TabPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return tabs.get(position).getFragment();
		}

		@Override
		public int getCount() {
			return tabs.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			String[] titles = getTitles();
			return titles != null && position < titles.length ? titles[position] : tabs.get(position).getTitle();
		}
	}
}
