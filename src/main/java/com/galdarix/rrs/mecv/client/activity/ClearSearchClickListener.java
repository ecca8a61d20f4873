/*
 * Clears the search text field on the address search screen when its clear view is clicked.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {

    final AddressSearchActivity activity;

    ClearSearchClickListener(AddressSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mSearchAddress.setText("");
    }
}
