/*
 * Opens WebActivity at shopUrl with "&toUrl=02" appended and an empty second argument. The "&"
 * adds to a query string already in shopUrl.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import com.galdarix.rrs.mecv.client.WebActivity;

// ScoreActivity

class ScoreOrderClickListener implements View.OnClickListener {

    final ScoreActivity activity;

    ScoreOrderClickListener(ScoreActivity scoreActivity){
        this.activity=scoreActivity;
    }
    @Override
    public void onClick(View view) {
        activity.startActivity(WebActivity.createIntent(activity, activity.shopUrl + "&toUrl=02", ""));
    }
}
