// Stand-in for the AMap search SDK (a web service that can't be had): finds areas in SearchData by exact
// name or adcode, else by name prefix, preferring the requested level, and answers on the main thread.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.SearchData;

import java.util.ArrayList;
import java.util.List;

public class DistrictSearch {

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAnsy() {
        final OnDistrictSearchListener target = listener;
        final DistrictSearchQuery q = query;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onDistrictSearched(new DistrictResult(search(q)));
                }
            }
        });
    }

    private static ArrayList<DistrictItem> search(DistrictSearchQuery q) {
        if (q == null || TextUtils.isEmpty(q.keywords)) {
            return null;
        }
        List<SearchData.District> found = new ArrayList<>();
        for (SearchData.District d : SearchData.districts()) {
            if (d.name.equals(q.keywords) || d.adcode.equals(q.keywords)) {
                found.add(d);
            }
        }
        if (found.isEmpty()) {
            for (SearchData.District d : SearchData.districts()) {
                if (d.name.startsWith(q.keywords)) {
                    found.add(d);
                }
            }
        }
        List<SearchData.District> atLevel = new ArrayList<>();
        for (SearchData.District d : found) {
            if (d.level.equals(q.keywordsLevel)) {
                atLevel.add(d);
            }
        }
        if (!atLevel.isEmpty()) {
            found = atLevel;
        }
        if (found.isEmpty()) {
            return null;
        }
        ArrayList<DistrictItem> items = new ArrayList<>();
        for (SearchData.District d : found) {
            items.add(new DistrictItem(d.centre));
        }
        return items;
    }
}
