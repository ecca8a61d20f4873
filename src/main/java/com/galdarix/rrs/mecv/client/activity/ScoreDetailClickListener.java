/*
 * Opens WebActivity at the activity's shopUrl with "&toUrl=01" appended and an empty second
 * argument. The leading "&" joins an existing query string.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import com.galdarix.rrs.mecv.client.WebActivity;

// ScoreActivity

class ScoreDetailClickListener implements View.OnClickListener {

    final ScoreActivity activity;

    ScoreDetailClickListener(ScoreActivity scoreActivity){
        this.activity=scoreActivity;
    }
    @Override
    public void onClick(View view) {
        activity.startActivity(WebActivity.createIntent(activity, activity.shopUrl + "&toUrl=01", ""));
    }
}
