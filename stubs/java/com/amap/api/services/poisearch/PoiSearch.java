// Stand-in for the AMap search SDK (a web service that can't be had): searches the points of interest
// in SearchData by type, keyword, city and distance, and answers on the main thread with code 0.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String types;
        final String city;
        int pageSize = 20;
        int pageNum = 0;
        boolean cityLimit;

        public Query(String keyword, String types, String city) {
            this.keyword = keyword;
            this.types = types;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    /**
     * A circle of radius metres around the centre.
     */
    public static class SearchBound {
        final LatLonPoint centre;
        final int radius;
        final boolean distanceSort;

        public SearchBound(LatLonPoint centre, int radius, boolean distanceSort) {
            this.centre = centre;
            this.radius = radius;
            this.distanceSort = distanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onPoiSearched(new PoiResult(query, search()), 0);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        List<String> types = TextUtils.isEmpty(query.types) ? null : Arrays.asList(query.types.split("\\|"));
        List<SearchData.Poi> found = new ArrayList<>();
        for (SearchData.Poi poi : SearchData.pois()) {
            if (types != null && !types.contains(poi.type)) {
                continue;
            }
            if (!TextUtils.isEmpty(query.keyword) && !poi.title.contains(query.keyword)
                    && !poi.address.contains(query.keyword)) {
                continue;
            }
            if (query.cityLimit && !TextUtils.isEmpty(query.city) && !SearchData.inCity(poi.adcode, query.city)) {
                continue;
            }
            if (bound != null && SearchData.distance(bound.centre, poi.point) > bound.radius) {
                continue;
            }
            found.add(poi);
        }
        if (bound != null && bound.distanceSort) {
            Collections.sort(found, new Comparator<SearchData.Poi>() {
                @Override
                public int compare(SearchData.Poi a, SearchData.Poi b) {
                    return Double.compare(SearchData.distance(bound.centre, a.point),
                            SearchData.distance(bound.centre, b.point));
                }
            });
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = Math.max(query.pageNum, 0) * query.pageSize;
        for (int i = from; i < found.size() && i < from + query.pageSize; i++) {
            SearchData.Poi poi = found.get(i);
            SearchData.District area = SearchData.district(poi.adcode);
            page.add(new PoiItem(poi.title, poi.address, poi.point, poi.adcode,
                    area != null ? area.name : "", area != null ? area.citycode : ""));
        }
        return page;
    }
}
