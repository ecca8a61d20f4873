/*
 * Shows a five-image swipeable guide with a row of indicator dots and a go button. onCreate builds
 * the pages, wires them into a GuidePagerAdapter and binds the dots. Page selection and dot clicks
 * both lead into updateIndicator, which keeps one disabled dot marking currentPage. The go button
 * appears only on the last page and hands off to GoHomeListener.
 */
package com.galdarix.rrs.mecv.client.guide;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdarix.rrs.mecv.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends Activity implements ViewPager.OnPageChangeListener,
		View.OnClickListener {
	private ViewPager viewPager;

	private List<View> pages;

	private GuidePagerAdapter adapter;

	private Button goButton;

	private ImageView[] indicators;

	private int currentPage;

	/**
	 * The length of this array sets both the page count and how many indicator children are read
	 * from the dot layout.
	 */
	private static final int[] guideImages = { R.drawable.guide_01,
			R.drawable.guide_02, R.drawable.guide_03, R.drawable.guide_04,
			R.drawable.guide_05 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_guide);
		goButton = (Button) findViewById(R.id.guide_btnGo);
		goButton.setOnClickListener(new GoHomeListener(this));
		initPages();//初始化引导界面
	}

	private void initPages() {
		pages = new ArrayList<View>();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.MATCH_PARENT);

		for (int i = 0; i < guideImages.length; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setLayoutParams(params);
			imageView.setBackgroundResource(guideImages[i]);
			pages.add(imageView);
		}

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		adapter = new GuidePagerAdapter(pages);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(this);
		initIndicators();
	}

	private void initIndicators() {
		LinearLayout indicatorGroup = (LinearLayout) findViewById(R.id.ll);
		indicators = new ImageView[guideImages.length];

		for (int i = 0; i < guideImages.length; i++) {
			// The dot layout must hold at least as many ImageView children as there are guide
			// images. Each dot's tag stores its page index for onClick.
			indicators[i] = (ImageView) indicatorGroup.getChildAt(i);
			indicators[i].setEnabled(true);
			indicators[i].setOnClickListener(this);
			indicators[i].setTag(i);
		}

		currentPage = 0;
		indicators[currentPage].setEnabled(false);
	}

	/**
	 * 切换引导界面
	 */
	private void goToPage(int positon) {
		if (positon < 0 || positon >= guideImages.length)
			return;

		viewPager.setCurrentItem(positon);
	}

	/**
	 * 更新页面指示点
	 */
	private void updateIndicator(int positon) {
		// Returns early on an out-of-range index or on the page already marked, so repeated calls
		// for one page are harmless. Example: moving from page 0 to page 2 disables dot 2,
		// re-enables dot 0 and sets currentPage to 2.
		if (positon < 0 || positon > guideImages.length - 1
				|| currentPage == positon)
			return;

		indicators[positon].setEnabled(false);
		indicators[currentPage].setEnabled(true);

		currentPage = positon;
	}

	// 监听页面状态
	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	// 监听当前页面是否滑动
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	// 监听当前引导页面
	@Override
	public void onPageSelected(int position) {
		updateIndicator(position);

		// Index 4 is the last of the five guide images.
		if (position == 4) {
			goButton.setVisibility(View.VISIBLE);
		} else {
			goButton.setVisibility(View.GONE);
		}

	}

	/**
	 * 点击引导图标则跳转到对应的引导界面
	 */
	@Override
	public void onClick(View v) {
		int positon = (Integer) v.getTag();
		goToPage(positon);
		updateIndicator(positon);
	}

}
