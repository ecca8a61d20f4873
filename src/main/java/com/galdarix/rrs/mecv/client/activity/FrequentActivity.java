/*
 * Shows a two-page tabbed screen. onCreate attaches a fragment pager adapter to the ViewPager and
 * links the TabLayout to it, so the tabs are built from the adapter's page titles. Each page is a
 * placeholder fragment from OfficalMessageActivity, numbered from 1.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;

import unnamed.ActionEvent;

public class FrequentActivity extends BaseActivity {
    SectionsPagerAdapter sectionsPagerAdapter;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frequent);
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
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
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }


    @Override
    public void onPluginAttached(ActionEvent ev) {

    }

    @Override
    public void onPluginDetached(ActionEvent ev) {

    }

    @Override
    public void onPluginStarted(ActionEvent ev) {

    }

    @Override
    public void onPluginStopped(ActionEvent ev) {

    }


    /**
     * FragmentPagerAdapter keeps created page fragments in the fragment manager, so getItem runs
     * only when no fragment exists yet for a position.
     */
    public class SectionsPagerAdapter extends  FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions are zero-based but section numbers start at one: position 0 yields section
            // 1, and position 1 yields section 2.
            return OfficalMessageActivity.PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // With getCount fixed at 2, only the first two titles are requested; any other
            // position falls through to null.
            switch (position) {
                case 0:
                    return "SECTION 1";
                case 1:
                    return "SECTION 2";
                case 2:
                    return "SECTION 3";

            }
            return null;
        }

    }
}
