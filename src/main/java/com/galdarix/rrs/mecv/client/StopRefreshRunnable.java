/*
 * Posted by WebProgressClient to turn the refresh spinner off once a page reports full progress.
 */
package com.galdarix.rrs.mecv.client;

class StopRefreshRunnable implements Runnable {

    final WebProgressClient chromeClient;

    StopRefreshRunnable(WebProgressClient client) {
        this.chromeClient = client;
    }

    @Override
    public void run() {
        chromeClient.activity.swipeRefreshLayout.setRefreshing(false);
    }
}
