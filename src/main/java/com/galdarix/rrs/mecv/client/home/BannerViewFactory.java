/*
 * Holder factory used by BannerListCallback, where each createHolder call builds a separate
 * BannerImageHolder with its own ImageView.
 */
package com.galdarix.rrs.mecv.client.home;

import unnamed.HolderCreator;

class BannerViewFactory implements HolderCreator {
    final BannerListCallback callback;

    BannerViewFactory(BannerListCallback callback) {
        this.callback = callback;
    }

    @Override
    public BannerImageHolder createHolder() {
        return new BannerImageHolder();
    }
}
