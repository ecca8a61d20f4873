/*
 * Forwards a click on the toolbar home view to the owning activity's back handling.
 */
package com.galdarix.rrs.framework.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
