/*
 * A click listener that simply finishes the address search activity it was given.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final AddressSearchActivity activity;

    BackClickListener(AddressSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
