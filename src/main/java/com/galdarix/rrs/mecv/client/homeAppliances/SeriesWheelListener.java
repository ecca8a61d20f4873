/*
 * When the series wheel moves to a different index, queues the activity's infoRequest, records the
 * chosen type's product id and moves to step 3 before loading options.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import com.galdarix.rrs.framework.RrsApplication;
import com.galdarix.rrs.mecv.client.widget.spinnerwheel.AbstractWheel;
import com.galdarix.rrs.mecv.client.widget.spinnerwheel.OnWheelChangedListener;

class SeriesWheelListener implements OnWheelChangedListener {
    final HomeAppInfoActivity activity;

    SeriesWheelListener(HomeAppInfoActivity homeAppInfoActivity) {
        activity = homeAppInfoActivity;
    }

    @Override
    public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        if (oldValue != newValue) {
            // The request is queued in the state it has when the wheel moves; productId is updated
            // only after queuing.
            RrsApplication.getInstance().addToRequestQueue(activity.infoRequest);
            activity.productId = activity.types.get(newValue)
                    .getProductId();
            activity.step = 3;
            activity.loadOptions();
        }
    }
}
