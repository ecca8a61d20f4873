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
        // The name is passed as the page address. Banners with an empty name do nothing when
        // tapped.
        if (!TextUtils.isEmpty(data.getName())) {
            activity.startActivity(WebActivity.createIntent(activity, data.getName(), "活动详情"));
        }
    }
}
