/*
 * When the brand wheel moves to a different index, records that brand's id, shows its name on the
 * wheel indicator and moves the activity to step 2 before loading the next options.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import com.galdarix.rrs.mecv.client.widget.spinnerwheel.AbstractWheel;
import com.galdarix.rrs.mecv.client.widget.spinnerwheel.OnWheelChangedListener;

class ItemWheelListener implements OnWheelChangedListener {
    final HomeAppInfoActivity activity;

    ItemWheelListener(HomeAppInfoActivity homeAppInfoActivity) {
        activity = homeAppInfoActivity;
    }

    @Override
    public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        // Equal old and new indexes mean nothing changed, so no reload is triggered.
        if (oldValue != newValue) {
            activity.brandId = activity.brands.get(newValue).getId();
            activity.brandWheel.setIndicatorText(activity.brands
                    .get(newValue).getName());

            // Set before loadOptions is called, so step is already 2 while it runs.
            activity.step = 2;

            activity.loadOptions();
        }
    }
}
