/*
 * Connects WebActivity's four view fields to their layout views. bind finds each id in the source,
 * which throws when a required view is absent, and casts it to the field's type. unbind sets all
 * four fields back to null.
 */
package com.galdarix.rrs.mecv.client;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class WebActivity$$ViewBinder<T extends com.galdarix.rrs.mecv.client.WebActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Reached through ButterKnife.bind(this) in WebActivity.onCreate, after setContentView, so the
     * ids resolve against the inflated layout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'");
        target.coordinatorLayout = finder.castView(view, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    }

    /**
     * After this runs, any code still reading these fields gets null.
     */
    @Override public void unbind(T target) {
        target.webView = null;
        target.swipeRefreshLayout = null;
        target.progressBar = null;
        target.coordinatorLayout = null;
    }
}
