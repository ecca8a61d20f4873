package com.galdarix.rrs.mecv.client.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Returns false so the touch is not consumed and the view still handles it.
 */
class MapFrameDismissTouchListener implements View.OnTouchListener {
    final AddressMapSelecteActivity activity;

    MapFrameDismissTouchListener(AddressMapSelecteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.activity.mMapFrameLayout.setVisibility(View.GONE);
        return false;
    }
}
