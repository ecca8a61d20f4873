/*
 * Shows the chosen pick-up time, or the immediate-shipment text when the time is null, and stores
 * the value as the order's planned send date.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import com.galdarix.rrs.mecv.client.widget.spinnerwheel.DateTimePickerPopup;

class PickUpTimeListener implements DateTimePickerPopup.TimeSelectListener {
    final HomeAppsSetup1Fragment fragment;

    PickUpTimeListener(HomeAppsSetup1Fragment homeAppsSetup1Fragment) {
        fragment = homeAppsSetup1Fragment;
    }

    @Override
    public void onTimeSelected(String time) {
        if ( time == null )  // 立即发货
            fragment.tvPickUpTime.setText("立即发货");
        else
            fragment.tvPickUpTime.setText(time);
        // The raw value is stored even when it is null, so immediate shipment leaves planSendDate
        // null while the label shows text.
        fragment.adapter.getModel().setPlanSendDate(time);

    }
}
