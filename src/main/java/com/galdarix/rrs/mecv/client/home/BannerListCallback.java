/*
 * Result listener for the banner list: onValue caches the list as JSON in shared preferences and
 * then hands it to the activity's banner as pages, while the other callbacks do nothing.
 */
package com.galdarix.rrs.mecv.client.home;

import android.content.Context;

import com.bluelinelabs.logansquare.JsonMappers;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.ItemBuilder;
import unnamed.Request2;
import unnamed.ServiceException;

class BannerListCallback implements CallResult.ResultListener {
    final HomePagerActivity activity;

    BannerListCallback(HomePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long progress, long total, boolean done) {

    }

    @Override
    public void onValue(Object data) {
        // A value that is not an ArrayList throws ClassCastException here.
        ArrayList<ItemBuilder> arrayList = (ArrayList<ItemBuilder>) data;
        try {
            String json = JsonMappers.serialize(arrayList, ItemBuilder.class);
            // The same name serves as the preferences file and the key, and commit writes
            // synchronously on the calling thread.
            activity.getSharedPreferences("hp.adview_false", Context.MODE_PRIVATE).edit()
                    .putString("hp.adview_false", json).commit();
        } catch (IOException e) {
            // A serialization failure is only printed, and the banner is still updated below.
            e.printStackTrace();
        }
        activity.convenientBanner.setPages(new BannerViewFactory(this), arrayList);
    }

    @Override
    public void onError(ServiceException error) {

    }

    @Override
    public void onData(Counter counter, Request2 request) {

    }

    @Override
    public void onComplete() {

    }
}
