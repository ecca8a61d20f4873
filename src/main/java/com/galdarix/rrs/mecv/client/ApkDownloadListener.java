/*
 * Hands a WebView download whose URL contains ".apk" to whatever app handles an ACTION_VIEW intent
 * for that URL, started from the owning WebActivity. Every other download is ignored.
 */
package com.galdarix.rrs.mecv.client;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

class ApkDownloadListener implements DownloadListener {

    final WebActivity activity;

    ApkDownloadListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The check uses contains, not endsWith, so text after ".apk", such as a query string,
        // still matches. If no app can open the link, the exception is swallowed and nothing
        // happens.
        if (url.contains(".apk")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link.
            }
        }
    }
}
