package com.galdarix.rrs.mecv.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.BaseActivity;
import unnamed.ActionEvent;

public class WebActivity extends BaseActivity {

    /**
     * These fields are not private, because the Butter Knife binder assigns them and the helper
     * classes in this package read them.
     */
    @Bind(R.id.webView) WebView webView;
    @Bind(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.progressBar) ProgressBar progressBar;
    @Bind(R.id.coordinatorLayout) CoordinatorLayout coordinatorLayout;

    /**
     * Set by readExtras. Either is null when its extra was not put on the intent.
     */
    String url = null;
    String title = null;


    /**
     * The extra keys must match the ones read in readExtras.
     */
    public static Intent createIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("arg_url", url);
        intent.putExtra("arg_title", title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Binding has to follow setContentView so the ids exist, and precede every use of webView
        // and swipeRefreshLayout below.
        ButterKnife.bind(this);
        readExtras(getIntent());
        setTitle(title);

        // TextUtils.isEmpty covers both null and "". On this path no listener is attached and
        // nothing is loaded.
        if (TextUtils.isEmpty(url) || "http://#".equals(url)) {
            finish();
        } else {
            // WebProgressClient drives the spinner, progress bar and toolbar title.
            // UrlOverrideClient routes video and phone or messaging links, and
            // SwipeRefreshListener reloads the page.
            webView.setWebChromeClient(new WebProgressClient(this));
            webView.setWebViewClient(new UrlOverrideClient(this));
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));

            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDomStorageEnabled(true);

            webView.setDownloadListener(new ApkDownloadListener(this));
            // All listeners are set before this call, so the first load already reports progress
            // and routes links through them.
            webView.loadUrl(url);
        }
    }

    private void readExtras(Intent intent) {
        url = intent.getStringExtra("arg_url");
        title = intent.getStringExtra("arg_title");
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {

    }

    @Override
    public void onPermissionsDenied(String[] permissions) {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    @Override
    public void onPluginAttached(ActionEvent event) {

    }

    @Override
    public void onPluginDetached(ActionEvent event) {

    }

    @Override
    public void onPluginStarted(ActionEvent event) {

    }

    @Override
    public void onPluginStopped(ActionEvent event) {

    }

}
