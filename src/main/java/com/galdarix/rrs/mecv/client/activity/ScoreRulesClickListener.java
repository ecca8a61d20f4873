/*
 * Opens WebActivity at the activity's shopUrl unchanged, with no toUrl parameter and an empty
 * second argument.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import com.galdarix.rrs.mecv.client.WebActivity;

// ScoreActivity

class ScoreRulesClickListener implements View.OnClickListener {

    final ScoreActivity activity;

    ScoreRulesClickListener(ScoreActivity scoreActivity){
        this.activity=scoreActivity;
    }
    @Override
    public void onClick(View view) {
        activity.startActivity(WebActivity.createIntent(activity, activity.shopUrl, ""));
    }
}
