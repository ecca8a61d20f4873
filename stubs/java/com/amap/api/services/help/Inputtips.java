// Stand-in for the AMap search SDK (a web service that can't be had): completes a typed keyword with
// the districts and points of interest in SearchData whose names hold it, at most 10, and answers on the
// main thread with code 0.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.SearchData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final InputtipsListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onGetInputtips(tips(), 0);
                }
            }
        });
    }

    private List<Tip> tips() {
        List<Tip> tips = new ArrayList<>();
        if (TextUtils.isEmpty(query.keyword)) {
            return tips;
        }
        String key = query.keyword.toLowerCase(Locale.ROOT);
        for (SearchData.District d : SearchData.districts()) {
            if (tips.size() < 10 && "district".equals(d.level) && d.name.toLowerCase(Locale.ROOT).contains(key)
                    && inCity(d.adcode)) {
                tips.add(new Tip(d.name, SearchData.regionName(d.parent), d.centre, d.adcode));
            }
        }
        for (SearchData.Poi p : SearchData.pois()) {
            if (tips.size() < 10 && (p.title.toLowerCase(Locale.ROOT).contains(key)
                    || p.address.toLowerCase(Locale.ROOT).contains(key)) && inCity(p.adcode)) {
                tips.add(new Tip(p.title, SearchData.regionName(p.adcode), p.point, p.adcode));
            }
        }
        return tips;
    }

    private boolean inCity(String adcode) {
        return !query.cityLimit || TextUtils.isEmpty(query.city) || SearchData.inCity(adcode, query.city);
    }
}
