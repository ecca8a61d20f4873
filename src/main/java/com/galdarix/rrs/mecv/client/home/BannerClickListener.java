package com.galdarix.rrs.mecv.client.home;

import android.text.TextUtils;

import com.galdarix.rrs.mecv.client.WebActivity;

import unnamed.ItemBuilder;
import unnamed.ResultCallback;

/**
 * Opens the tapped banner's page in the web screen.
 */
class BannerClickListener implements ResultCallback {
    final HomePagerActivity activity;

    BannerClickListener(HomePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ItemBuilder data) {
        // activityAddress is passed as the page address. Banners with an empty activityAddress do
        // nothing when tapped.
        if (!TextUtils.isEmpty(data.getActivityAddress())) {
            activity.startActivity(WebActivity.createIntent(activity, data.getActivityAddress(), "活动详情"));
        }
    }
}
