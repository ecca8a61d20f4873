/*
 * Posted by WebProgressClient to turn the pull-to-refresh spinner on while a page is still
 * loading.
 */
package com.galdarix.rrs.mecv.client;

class StartRefreshRunnable implements Runnable {

    final WebProgressClient chromeClient;

    StartRefreshRunnable(WebProgressClient client) {
        this.chromeClient = client;
    }

    @Override
    public void run() {
        chromeClient.activity.swipeRefreshLayout.setRefreshing(true);
    }
}
