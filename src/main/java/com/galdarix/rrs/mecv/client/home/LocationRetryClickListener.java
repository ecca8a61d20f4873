package com.galdarix.rrs.mecv.client.home;

import android.content.DialogInterface;

/**
 * Reissues the quick-view request with the same city code query.
 */
class LocationRetryClickListener implements DialogInterface.OnClickListener {

    final HomePagerActivity activity;
    final String query;

    LocationRetryClickListener(HomePagerActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.loadQuickViewInfo(query);
    }
}
