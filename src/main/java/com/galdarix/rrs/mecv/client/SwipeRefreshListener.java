/*
 * Reloads the activity's WebView when the user pulls to refresh. WebProgressClient then hides the
 * spinner when progress reaches 100.
 */
package com.galdarix.rrs.mecv.client;

import android.support.v4.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final WebActivity activity;

    SwipeRefreshListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.webView.reload();
    }
}
