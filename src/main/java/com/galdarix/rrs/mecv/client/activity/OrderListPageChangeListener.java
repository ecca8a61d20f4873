/*
 * Page change listener for the order list pager. Each of tabs 0, 1 and 2 loads its orders when
 * selected only while that tab's flag is set, and the flag is cleared right after the request.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.support.v4.view.ViewPager;

class OrderListPageChangeListener implements ViewPager.OnPageChangeListener {

    final OrderListActivity activity;

    OrderListPageChangeListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int index) {
        // Each tab has its own flag: 0 uses smoothScrollEnabled, 1 uses swipeEnabled and 2 uses
        // tabsEnabled. Other indexes do nothing. Setting a flag back to true allows one more load.
        switch (index) {
        case 0:
            if (this.activity.smoothScrollEnabled) {
                this.activity.pagerAdapter.getFragment(index).requestOrders();
                this.activity.smoothScrollEnabled = false;
            }
            break;
        case 1:
            if (this.activity.swipeEnabled) {
                this.activity.pagerAdapter.getFragment(index).requestOrders();
                this.activity.swipeEnabled = false;
            }
            break;
        case 2:
            if (this.activity.tabsEnabled) {
                this.activity.pagerAdapter.getFragment(index).requestOrders();
                this.activity.tabsEnabled = false;
            }
            break;
        }
    }
}
