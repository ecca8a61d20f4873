package com.galdarix.rrs.mecv.client.activity;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * The floating button of OfficalMessageActivity: shows a short note at the bottom of the screen.
 */
class FabClickListener implements View.OnClickListener {

    final OfficalMessageActivity activity;

    FabClickListener(OfficalMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Snackbar.make(view, "暂无新消息", Snackbar.LENGTH_LONG).show();
    }
}
