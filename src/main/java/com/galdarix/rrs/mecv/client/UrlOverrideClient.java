/*
 * Decides which links the WebView leaves to other apps. URLs ending in ".mp4" go to a video
 * player, and tel, sms, smsto, mms and mmsto links go to their handlers, each as a new-task
 * ACTION_VIEW intent. All other URLs get WebViewClient's default handling.
 */
package com.galdarix.rrs.mecv.client;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlOverrideClient extends WebViewClient {

    final WebActivity activity;

    UrlOverrideClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // True tells the WebView not to load the URL itself. Both intent branches keep it true
        // even when no app accepts the intent, so the link then does nothing.
        boolean override = true;
        if(url.endsWith(".mp4")){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "video/*");
            // NEW_TASK is set because the intent is started through the view's Context rather than
            // directly from the activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link.
            }
        } else if (url.startsWith("tel:") || url.startsWith("sms:")
                || url.startsWith("smsto:") || url.startsWith("mms:")
                || url.startsWith("mmsto:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link.
            }
        } else {
            // The default result lets the URL, ordinary http and https pages included, load inside
            // this WebView.
            override = super.shouldOverrideUrlLoading(view, url);
        }
        return override;
    }
}
