/*
 * Opens the nearby driver screen from the main activity, telling it which tab was active.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class NearbyDriverClickListener implements View.OnClickListener {
    final MainActivity activity;

    NearbyDriverClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, NearbyDriverActivity.class);
        Bundle bundle = new Bundle();
        // driver_by_day mirrors isDayTab, true for the day tab and false otherwise, so the target
        // always receives the key.
        if (activity.isDayTab) {
            bundle.putBoolean("driver_by_day", true);
        } else {
            bundle.putBoolean("driver_by_day", false);
        }
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
