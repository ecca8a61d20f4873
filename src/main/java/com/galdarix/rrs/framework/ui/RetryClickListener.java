/*
 * Positive-button handler of the network error dialog. It re-adds the same request object directly
 * to the application request queue rather than through sendRequest.
 */
package com.galdarix.rrs.framework.ui;

import android.content.DialogInterface;

import com.galdarix.rrs.framework.RrsApplication;

class RetryClickListener implements DialogInterface.OnClickListener {
    final NetworkErrorDialog parent;

    RetryClickListener(NetworkErrorDialog parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RrsApplication.getInstance().getRequestQueue().add(parent.request);
    }
}
