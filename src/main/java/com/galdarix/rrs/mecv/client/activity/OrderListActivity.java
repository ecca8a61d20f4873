/*
 * Shows the user's orders as three tabbed pages in a ViewPager: pending, in progress and finished.
 * onCreate builds the adapter and links the tabs to the pager, and onResume moves to the
 * in-progress page one time only. The adapter keeps each page fragment and its title in two
 * parallel lists filled in setupViewPager. The load and refresh callbacks from OrderListCallback
 * do nothing here.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.content.res.AppCompatResources;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.myorder.BaseListFragment;
import com.galdarix.rrs.mecv.client.myorder.FinishedFragment;
import com.galdarix.rrs.mecv.client.myorder.OrderListCallback;
import com.galdarix.rrs.mecv.client.myorder.OrderListProcessingFragment;
import com.galdarix.rrs.mecv.client.myorder.OrderListUnProcessFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionEvent;

/**
 * 订单列表
 */
public class OrderListActivity extends BaseActivity implements OrderListCallback {

    TabLayout tabLayout;
    ViewPager viewPager;
    OrderPagerAdapter pagerAdapter;
    /**
     * Set after the first onResume, so returning to the screen later keeps whichever page the user
     * was on.
     */
    boolean initialPageSet = false;
    boolean tabsEnabled = true;
    boolean swipeEnabled = true;
    boolean smoothScrollEnabled = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list2);
        setTitle("我的订单");
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.pager);
        // The pager is set up only when the layout contains it; onResume still reads viewPager
        // without that check.
        if (viewPager != null) {
            // With three pages, a limit of 3 keeps every page fragment alive while swiping.
            viewPager.setOffscreenPageLimit(3);
            tabLayout.setTabTextColors(AppCompatResources.getColorStateList(this, R.color.tab_selector));
            setupViewPager(viewPager);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (initialPageSet) {
            return;
        }
        // Index 1 is the in-progress page, following the addFragment order in setupViewPager.
        viewPager.setCurrentItem(1);
        initialPageSet = true;
    }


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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    @Override
    public void onPluginAttached(ActionEvent event) {

    }

    @Override
    public void onPluginDetached(ActionEvent event) {

    }

    @Override
    public void onPluginStarted(ActionEvent event) {

    }

    @Override
    public void onPluginStopped(ActionEvent event) {

    }


    private void setupViewPager(ViewPager viewPager) {
        // The addFragment order fixes each page's index and tab position: 0 pending, 1 in
        // progress, 2 finished.
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), this);

        pagerAdapter.addFragment(new OrderListUnProcessFragment(), "待处理");
        pagerAdapter.addFragment(new OrderListProcessingFragment(this), "进行中");
        pagerAdapter.addFragment(new FinishedFragment(), "已完成");

        viewPager.setAdapter(pagerAdapter);

        // The tabs take their text from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new OrderListPageChangeListener(this));

    }

    /**
     * OrderListCallback hooks; load start, load end and requestOrders have no effect on this
     * screen.
     */
    @Override
    public void onLoadStart() {
        // NOOP
    }

    @Override
    public void onLoadEnd() {
        // NOOP
    }

    @Override
    public void requestOrders() {

    }

    /**
     * fragments and pageTitles are filled together, so the same index holds a page and its title;
     * getItem returns the stored instance and never creates a new one.
     */
    public class OrderPagerAdapter extends FragmentPagerAdapter {

        private final List<BaseListFragment> fragments = new ArrayList<>();
        private final List<String> pageTitles = new ArrayList<>();
        private Context context;

        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        public OrderPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        public void addFragment(BaseListFragment fragment, String title) {
            fragments.add(fragment);
            pageTitles.add(title);
        }

        public BaseListFragment getFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Three leading spaces pad each tab title.
            SpannableString sb = new SpannableString("   " + pageTitles.get(position));
            return sb;
        }
    }

}
