/*
 * Holder factory for the banner: each createHolder call returns a new BannerImageHolder, so no two
 * pages share an ImageView.
 */
package com.galdarix.rrs.mecv.client.home;

import unnamed.HolderCreator;

class BannerPageFactory implements HolderCreator {
    final HomePagerActivity activity;

    BannerPageFactory(HomePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public BannerImageHolder createHolder() {
        return new BannerImageHolder();
    }
}
