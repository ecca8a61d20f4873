/*
 * Dialog button handler that passes its stored query unchanged to activity.openCitySelect, and
 * does not itself dismiss the dialog or touch cityDialogShown.
 */
package com.galdarix.rrs.mecv.client.home;

import android.content.DialogInterface;

/**
 * "手动选城市": opens the city chooser with the same city type.
 */
class LocationRetryClickListener implements DialogInterface.OnClickListener {

    final HomePagerActivity activity;
    final String query;

    LocationRetryClickListener(HomePagerActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openCitySelect(query);
    }
}
