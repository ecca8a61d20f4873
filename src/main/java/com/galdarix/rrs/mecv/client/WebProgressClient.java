/*
 * Mirrors page loading in the activity's UI. onProgressChanged keeps the refresh spinner on while
 * progress is below 100 and off at 100, posting the change as a runnable, and feeds the progress
 * bar. onReceivedTitle copies the page's title into the toolbar's centered title view.
 */
package com.galdarix.rrs.mecv.client;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

class WebProgressClient extends WebChromeClient {

    final WebActivity activity;

    WebProgressClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (activity.swipeRefreshLayout != null) {
            // The spinner change is posted to the layout's queue rather than applied at once. For
            // example, a reload reporting 10 turns the spinner on, and a later 100 turns it off.
            if (activity.swipeRefreshLayout.isRefreshing() && newProgress == 100) {
                activity.swipeRefreshLayout.post(new StopRefreshRunnable(this));
            }
            //自动刷新
            if (!activity.swipeRefreshLayout.isRefreshing() && newProgress != 100) {
                activity.swipeRefreshLayout.post(new StartRefreshRunnable(this));
            }
        }
        // Full progress resets the bar to 0, so a finished page shows an empty bar rather than a
        // full one.
        if (newProgress == 100) {
            newProgress = 0;
        }

        activity.progressBar.setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView webview, String title) {
        super.onReceivedTitle(webview, title);
        // Empty titles and this one fixed string are skipped, leaving the toolbar text as it was.
        if (!TextUtils.isEmpty(title) && !"示例物流".equals(title)) {
            TextView titleView = (TextView) activity.toolbar.findViewById(R.id.titleCenter);
            titleView.setSingleLine();
            // Limits the title to half the display width, on one line, ending in an ellipsis when
            // it is longer.
            titleView.setMaxWidth(activity.getWindowManager().getDefaultDisplay().getWidth() / 2);
            titleView.setText(title);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
        }

    }
}
