/*
 * Supplies a fixed list of prebuilt page views to a ViewPager. A view is added to the pager when
 * its page is instantiated and removed when that page is destroyed.
 */
package com.galdarix.rrs.mecv.client.guide;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * 引导页适配器
 */
public class GuidePagerAdapter extends PagerAdapter {

	private List<View> pages;

	public GuidePagerAdapter(List<View> pagers) {
		this.pages = pagers;
	}

	@Override
	public int getCount() {
		return pages != null ? pages.size() : 0;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Identity comparison works because instantiateItem returns the page view itself as the
		// key object.
		return arg0 == arg1;
	}

	// 从容器中移除对应位置的页面
	@Override
	public void destroyItem(View arg0, int arg1, Object arg2) {
		((ViewPager) arg0).removeView(pages.get(arg1));
	}

	@Override
	public Object instantiateItem(View arg0, int arg1) {
		((ViewPager) arg0).addView(pages.get(arg1), 0);
		return pages.get(arg1);
	}

	@Override
	public void finishUpdate(View arg0) {

	}

	@Override
	public void startUpdate(View arg0) {

	}

	@Override
	public Parcelable saveState() {
		// Returning null means no adapter state is saved or restored.
		return null;
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {

	}

}
